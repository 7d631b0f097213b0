/*
 * Reads and changes a user's default payment method through two encrypted POST requests. initData
 * fetches the current payment info and parses the whole response into a DefaultPayBean for the
 * view. setPay sends the chosen method and, on success, passes that same method back to the view
 * with a fixed message. Both methods show a progress dialog before the request, hide it on success
 * or error, and skip all view calls when no view is attached.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.DefaultPayBean;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

public class DefaultPayPresenter extends DefaultPayContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public DefaultPayPresenter(Context mContext, DataRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
    }

    @Override
    public void initData(String userId) {

        if(view!=null){
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId",userId);
        mRepository.getDataManager()
                .loadEncipherPostJsonInfo("personal/mc/selectPayInfo", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        if(view!=null){
                            view.hideProgressDialog();
                            // Parsing happens only when a view is attached, so no JSON work is
                            // done for a detached screen.
                            DefaultPayBean model = JsonUtil.getModel(result, DefaultPayBean.class);
                            view.initData(model);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if(view!=null){
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void setPay(String userId,String payMethod) {

        if(view!=null){
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId",userId);
        // payMethod is sent exactly as given; this class does not check it against any set of
        // allowed values.
        dataMap.put("payMethod",payMethod);
        mRepository.getDataManager()
                .loadEncipherPostJsonInfo("personal/mc/setPayMethod", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        if(view!=null){
                            view.hideProgressDialog();
                            // The view receives the payMethod argument captured from the call, not
                            // a value read from the response, which is ignored.
                            view.setPayOk("设置默认付款方式接口成功",payMethod);
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        if(view!=null){
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

}
