package com.bm.ymqy.mine.entitys;

/**
 * @describe <身临其境羊只> 实体类 (element of WonderlandInfoBean.sheepList)
 * No caller in the first commit reads a member (SheepAdapter binds nothing); the fields follow
 * the extras PlayWonderlandActivity reads (sheepId, sheepName).
 */
public class SheepWiBean {

    private String imgUrl;
    private String sheepId;
    private String sheepName;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public String getImgUrl() {
        return imgUrl;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }
    public String getSheepId() {
        return sheepId;
    }

    public void setSheepName(String sheepName) {
        this.sheepName = sheepName;
    }
    public String getSheepName() {
        return sheepName;
    }
}
