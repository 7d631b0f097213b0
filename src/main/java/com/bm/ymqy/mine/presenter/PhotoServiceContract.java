/*
 * Declares the contract between the photo-service screen and its presenter. The presenter loads a
 * service item, uploads files and submits a photo order, and the view receives the item, the
 * uploaded resource URL and the created order.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.library.data.upload.UploadParam;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.mine.entitys.PhotoServiceBean;

import java.util.ArrayList;

/**
 * 拍照服务
 */
public interface PhotoServiceContract {
    abstract class Presenter extends BasePresenter<View> {
        abstract void initData(String serverItemId);

        abstract void uploadFile(String url, ArrayList<UploadParam> fileList, ArrayList<UploadParam> paramList);

        abstract void commit(String userId, String appointSheepId, String leaveWordUrl, String serverPrice, String serverContent, String isCoupon, boolean showLoad);
    }

    interface View extends BaseView<PhotoServicePresenter> {
        /**
         * Receives only the resUrl string taken from the upload reply, not a parsed bean.
         */
        void uploadFile(String resUrl);

        void initData(PhotoServiceBean model);

        void commitOk(String msg, OrderBean model);
    }
}
