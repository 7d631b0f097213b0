/*
 * Requests the sheep classes of one adoption kind and passes them to the view as a list. The reply
 * is parsed in two steps: one field is taken out as a string, then that string is read as an array
 * of SheepBean. The dialog is shown before posting and hidden on reply or error while a view is
 * attached.
 */
package com.bm.ymqy.farm.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.SheepBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the sheep classes of one adoption kind.
 */
public class RenYangListPresenter extends RenYangListContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public RenYangListPresenter(Context context, DataRepository repository) {
        mContext = context;
        mRepository = repository;
    }

    @Override
    public void initData(String type) {
        if (view != null)
            view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        // type is posted unchanged; the contract names "0" and "1", but any other value is passed
        // through as well.
        dataMap.put("type", type);
        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectSheepClassifyList", dataMap)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (view == null)
                            return;
                        view.hideProgressDialog();
                        // The list sits under "classifyList" of the reply object.
                        List<SheepBean> list = JsonUtil.getListModel(JsonUtil.getString(s, "classifyList"), SheepBean[].class);
                        // Example: a reply {"classifyList":[{...},{...}]} yields a list of two
                        // SheepBeans.
                        view.initData(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view only gets its dialog closed and receives no list.
                        super.onError(e);
                        if (view != null)
                            view.hideProgressDialog();
                    }
                });
    }
}
