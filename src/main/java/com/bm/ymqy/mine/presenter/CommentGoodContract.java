/*
 * Contract for submitting a goods review with photos: the presenter uploads image files and
 * submits the review fields with an image URL string, and the view receives the parsed upload
 * result and a success message.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.library.data.upload.UploadParam;
import com.bm.ymqy.social.entitys.PicBean;

import java.util.ArrayList;

public interface CommentGoodContract {
    interface View extends BaseView<CommentGoodPresenter> {

        void uploadFile(PicBean model);

        void commentOK(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        abstract void uploadFile(String url, ArrayList<UploadParam> photoParam, ArrayList<UploadParam> paramList);

        abstract void comment(String goodsId, String skuId, String goodsStar, String orderId, String osId, String goodsContent, String userId, String imageUrls);
    }
}
