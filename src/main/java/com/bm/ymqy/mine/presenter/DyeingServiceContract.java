/*
 * Contract for ordering a dyeing service: the presenter loads service details by id, uploads files
 * and commits an order, and the view receives the parsed details, the uploaded file's URL and the
 * created order.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.library.data.upload.UploadParam;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.mine.entitys.DyeingServiceBean;

import java.util.ArrayList;

public interface DyeingServiceContract {
    interface View extends BaseView<DyeingServicePresenter> {
        void initData(DyeingServiceBean model);

        void uploadFile(String s);

        void commitOk(String msg,OrderBean model);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void initData(String serverId);

        abstract void uploadFile(String furl, ArrayList<UploadParam> fileParams, ArrayList<UploadParam> paramList);

        /**
         * isProgress decides whether a progress dialog is shown while the order is committed.
         */
        abstract void commit(String userId,String appointSheepId,String leaveWordUrl,String serverPrice,String serverContent,String colorItem,String isCoupon, boolean isProgress);
    }
}
