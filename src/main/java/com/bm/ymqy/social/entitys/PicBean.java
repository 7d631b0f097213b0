/*
 * Carries the URLs of one uploaded image, an original and a compressed form, each in two variants.
 * AddSocialPresenter.uploadFile builds it from the upload response with JsonUtil.getModel and
 * hands it to the view's uploadFile callback.
 */
package com.bm.ymqy.social.entitys;

public class PicBean {
    private String picUrl;
    private String picUrlTotal;
    private String compressUrl;
    private String compressUrlTotal;

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrlTotal(String picUrlTotal) {
        this.picUrlTotal = picUrlTotal;
    }

    public String getPicUrlTotal() {
        return picUrlTotal;
    }

    public void setCompressUrl(String compressUrl) {
        this.compressUrl = compressUrl;
    }

    public String getCompressUrl() {
        return compressUrl;
    }

    public void setCompressUrlTotal(String compressUrlTotal) {
        this.compressUrlTotal = compressUrlTotal;
    }

    public String getCompressUrlTotal() {
        return compressUrlTotal;
    }
}
