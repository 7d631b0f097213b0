/*
 * Pairs the refund-application presenter with its view. The presenter fetches reasons for a type,
 * uploads files and submits an application, and each call answers through the matching view
 * callback: getRefundReasonOk, uploadFile and addOk. The abstract methods have package access, so
 * overriding implementations must sit in this package.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.library.data.upload.UploadParam;
import com.bm.ymqy.mine.entitys.RefundReasonBean;
import com.bm.ymqy.social.entitys.PicBean;

import java.util.ArrayList;
import java.util.List;

//申请退货/退款
/**
 * 申请退货/退款 -- 契约
 */
public interface ApplyForRefundContract {

    //P层
    public abstract class Presenter extends BasePresenter<View> {
        abstract void getRefundReason(String type);//获取退换货原因

        abstract void uploadFile(String url, ArrayList<UploadParam> dataList, ArrayList<UploadParam> params);//上传文件

        abstract void add(String userId, String orderId, String osId, String refundContent, String refundType, String imageUrl, String refundReason);//提交退货/退款申请

    }

    //V层
    public interface View extends BaseView<ApplyforRefundPresenter> {
        void getRefundReasonOk(List<RefundReasonBean> model);//获取退换货原因
        void uploadFile(PicBean model);//上传文件
        void addOk(String msg);

    }

}
