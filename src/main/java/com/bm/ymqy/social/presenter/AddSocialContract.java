/*
 * Declares the contract for publishing a circle post. The View receives the publish result and the
 * parsed upload result. The Presenter, implemented by AddSocialPresenter, offers post submission
 * and file upload.
 */
package com.bm.ymqy.social.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.library.data.upload.UploadParam;
import com.bm.ymqy.social.entitys.PicBean;

import java.util.ArrayList;

public interface AddSocialContract {
    /**
     * View
     */
    interface View extends BaseView<AddSocialPresenter> {
        void addok(String str);
        void uploadFile(PicBean picals);

    }

    /**
     * Presenter
     */
    abstract class Presenter extends BasePresenter<View> {
        abstract void add(String userId,String title,String pubContent,String imgList,boolean is);
        abstract void uploadFile(String url, ArrayList<UploadParam> files, ArrayList<UploadParam> params);
    }
}
