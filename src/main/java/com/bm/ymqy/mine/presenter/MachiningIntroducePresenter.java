/*
 * Loads the processing explanation from the appoint/mc/selectHandingExplain endpoint and gives the
 * parsed MachiningIntroduceBean to the view. The progress dialog is shown before the request. It
 * is hidden on both the result path and the error path, each time only if a view is attached.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.MachiningIntroduceBean;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

/**
 * @description: 加工说明
 */

public class MachiningIntroducePresenter extends MachiningIntroduceContract.Presenter {

    private Context            mContext;
    private DataRepository     mRepository;

    public MachiningIntroducePresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    @Override
    public void initData() {
        if(view!=null){
            view.showProgressDialog();
        }
        // The endpoint takes no parameters, so an empty map is posted.
        Map<String, String> dataMap = new HashMap<>();
        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectHandingExplain", dataMap).doOnTerminate(new Action0() {
            @Override
            public void call() {
                // 不管执行成功或者失败，都会被执行
            }
        }).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String result) {
                if (view != null) {
                    view.hideProgressDialog();
                    // The whole response string is parsed as the bean, unlike the list presenters,
                    // which first pick out a single key.
                    MachiningIntroduceBean model = JsonUtil.getModel(result, MachiningIntroduceBean.class);
                    view.initData(model);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null){
                    view.hideProgressDialog();
                }
                // Error handling beyond hiding the dialog is left to the HttpSubscriber base, and
                // the view gets no initData call on failure.
                super.onError(e);
                e.printStackTrace();
            }
        });
    }
}
