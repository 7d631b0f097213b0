/*
 * Declares the shower-service screen's contract: the view receives item details, an uploaded
 * file's address and a placed order, and the presenter loads the item, uploads files and submits
 * the order.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.library.data.upload.UploadParam;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.mine.entitys.ShowerServiceBean;

import java.util.ArrayList;

public interface ShowerServiceContract {

    interface View extends BaseView<ShowerServicePresenter> {

        void initData(ShowerServiceBean model);

        void uploadFile(String resUrl);

        void commitOk(String msg, OrderBean order);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * 用于请求基本数据
         */
        abstract void initData(String serverItemId);

        /**
         * 用于上传文件，返回图片地址
         */
        abstract void uploadFile(String url, ArrayList<UploadParam> fileList, ArrayList<UploadParam> dataList);

        /**
         * isShowDialog decides whether submitting opens a progress dialog; the other values are
         * sent as given.
         */
        abstract void commit(String userId, String appointSheepId, String leaveWordUrl, String serverPrice, String serverContent, String isCoupon, boolean isShowDialog);
    }
}
