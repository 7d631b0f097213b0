/*
 * Binds a presenter that uploads a front and a back image to its view; each upload takes a url
 * plus two UploadParam lists. The front upload answers with the parsed PicBean alone, while the
 * back upload also passes a message string.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.library.data.upload.UploadParam;
import com.bm.ymqy.social.entitys.PicBean;

import java.util.ArrayList;

/**
 * 实名结证
 */
public interface AuthenticationContract {

    //P层
    public abstract class Presenter extends BasePresenter<View> {
        abstract void uploadFileFrontImg(String url, ArrayList<UploadParam> dataList, ArrayList<UploadParam> params);//上传文件
        abstract void uploadFileBackImg(String url, ArrayList<UploadParam> dataList, ArrayList<UploadParam> params);//上传文件
    }

    //V层
    public interface View extends BaseView<AuthenticationPresenter> {
        void uploadFileFrontImgOk(PicBean model);//上传文件
        void uploadFileBackImgOk(String msg, PicBean model);//上传文件

    }

}
