/*
 * Binds the basic-info presenter to its view. updateUserInfo sends head image, nickname, sex and
 * birthday for a user and answers with a message. uploadFile answers with the parsed PicBean. The
 * two calls share no state and may be issued separately.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.library.data.upload.UploadParam;
import com.bm.ymqy.social.entitys.PicBean;

import java.util.ArrayList;

/**
 * 基本信息
 */
public interface BaseInfoContract {

    //P层
    public abstract class Presenter extends BasePresenter<View> {
        abstract void updateUserInfo(String userId, String headImg, String nickName, String sex, String birthDay);//修改基本信息

        abstract void uploadFile(String url, ArrayList<UploadParam> dataList, ArrayList<UploadParam> params);//上传文件
    }

    //V层
    public interface View extends BaseView<BaseInfoPresenter> {
        void updateUserInfoOk(String msg);//修改基本信息
        void uploadFile(PicBean model);//上传文件

    }

}
