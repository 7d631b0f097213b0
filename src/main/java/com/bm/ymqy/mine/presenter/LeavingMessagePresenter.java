/*
 * Carries out three leave-a-message requests: sending a verification code, uploading pictures and
 * saving the message itself. Each builds its parameters and calls the repository's data manager.
 * On a reply it hides the progress dialog and reports to the view. On an error it hides the
 * dialog, passes the error to the base subscriber and prints the stack trace. getCode hands only
 * the reply's randomCode field to the view.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.data.upload.UploadParam;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.social.entitys.PicBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

public class LeavingMessagePresenter extends LeavingMessageContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public LeavingMessagePresenter(Context context, DataRepository repository) {
        mContext = context;
        this.mRepository = repository;
    }

    @Override
    public void addData(String userId,String type,String orderNumber,String title,String content,String imgList,String valCode) {

        // addData does not call showProgressDialog itself, while its callbacks below still call
        // hideProgressDialog.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("type", type);
        // Java names and server keys differ: orderNumber is sent as orderNum and content as
        // leaveContent.
        dataMap.put("orderNum", orderNumber);
        dataMap.put("title", title);
        dataMap.put("leaveContent", content);
        // imgList goes as one string value, since the map holds only strings.
        dataMap.put("imgList", imgList);
        dataMap.put("valCode", valCode);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/saveLeaveWord", dataMap);

        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The success text is fixed in code. The reply body s is never read.
                    view.addDataOk("保存留言成功");
                }
            }
            @Override
            public void onError(Throwable e) {
                if (view != null) view.hideProgressDialog();
                super.onError(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public void uploadFile(String picType, ArrayList<UploadParam> picArray, ArrayList<UploadParam> param) {
        if (view != null) view.showProgressDialog();

        // picType, picArray and param are passed to uploadFileWithDataBack unchanged; this
        // presenter adds no parameters of its own.
        mRepository.getDataManager().uploadFileWithDataBack(picType, picArray, param)
                .doOnTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // The response is parsed into PicBean.
                PicBean bean = JsonUtil.getModel(s, PicBean.class);
                // Parsing happens before this check, so the reply is parsed even when no view is
                // attached.
                if (view != null) {
                    view.hideProgressDialog();
                    view.uploadFile(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) view.hideProgressDialog();
                super.onError(e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public void getCode(String userId) {
        if (view != null) view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        Observable<String> observable = mRepository.getDataManager().loadEncipherPostJsonInfo("personal/mc/sendValidateNumber", dataMap);

        observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    // Only the randomCode field of the reply reaches the view, as a plain string.
                    view.getCodeOk(JsonUtil.getString(s,"randomCode"));
                }
            }
            @Override
            public void onError(Throwable e) {
                if (view != null) view.hideProgressDialog();
                super.onError(e);
                e.printStackTrace();
            }
        });
    }
}
