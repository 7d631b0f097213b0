/*
 * Declares the VCR-service screen's contract: the view receives item details, a placed order and
 * an uploaded file's address, and the presenter loads the item, submits the order and uploads
 * files.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.library.data.upload.UploadParam;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.mine.entitys.VCRServiceBean;

import java.util.ArrayList;

public interface VCRServiceContract {

    interface View extends BaseView<VCRServicePresenter> {

        void initData(VCRServiceBean model);

        void commitOk(String msg, OrderBean model);

        void uploadFile(String resUrl);
    }

    /**
     * An implementation must supply all three requests. For commit, the isShowLoading flag decides
     * whether a progress dialog opens.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 用于请求基本数据
         */
        abstract void initData(String serverItemId);

        /**
         * 用于提交
         */
        abstract void commit(String userId, String appointSheepId, String leaveWordUrl, String serverPrice, String serverContent, String isCoupon, boolean isShowLoading);

        /**
         * 用于上传文件，返回图片地址
         */
        abstract void uploadFile(String url, ArrayList<UploadParam> fileList, ArrayList<UploadParam> dataList);
    }
}
