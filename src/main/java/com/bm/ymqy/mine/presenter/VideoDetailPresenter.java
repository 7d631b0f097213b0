package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.VideoDetailBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one finished video service order (VCR, dyeing, shower) by the serverOrderId and type of
 * its row in appoint/mc/selectFinishOrderList, from the same path as the photo order detail.
 */
public class VideoDetailPresenter extends VideoDetailContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public VideoDetailPresenter(Context context, DataRepository repository) {
        mContext = context;
        mRepository = repository;
    }

    @Override
    public void initData(String serverOrderId, String serverType) {
        if (view != null)
            view.showProgressDialog();
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("serverOrderId", serverOrderId);
        dataMap.put("type", serverType);
        mRepository.getDataManager().loadEncipherPostJsonInfo("appoint/mc/selectFinishOrderDetail", dataMap)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (view != null) {
                            view.hideProgressDialog();
                            view.setData(JsonUtil.getModel(s, VideoDetailBean.class));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null)
                            view.hideProgressDialog();
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }
}
