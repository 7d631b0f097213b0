/*
 * Declares the contract for the leave-a-message screen. The presenter saves a message, uploads
 * pictures and requests a verification code, and the view gets each result through addDataOk,
 * uploadFile and getCodeOk.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.library.data.upload.UploadParam;
import com.bm.ymqy.social.entitys.PicBean;

import java.util.ArrayList;

public interface LeavingMessageContract {

    abstract class Presenter extends BasePresenter<View> {

        abstract void addData(String userId,String type,String orderNumber,String title,String content,String imgList,String valCode);

        abstract void uploadFile(String picType, ArrayList<UploadParam> picArray, ArrayList<UploadParam> param);

        abstract void getCode(String userId);

    }

    interface View extends BaseView<LeavingMessagePresenter> {
        void addDataOk(String msg);

        void uploadFile(PicBean picBean);

        void getCodeOk(String msg);

    }
}
