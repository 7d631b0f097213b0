/*
 * Fetches one page of the appointed video list for the view. initData posts the page number with a
 * fixed page size of 10 through the repository's data manager. It stops the refresh layout's
 * indicators whether the call succeeds or fails, and on success hands the parsed VideoListBean to
 * the view.
 */
package com.bm.ymqy.find.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.find.entitys.VideoListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class VideoListPresenter extends VideoListContract.Presenter  {

    private Context mContext;
    private DataRepository mRepository;


    public VideoListPresenter(Context mContext, DataRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
    }

    @Override
    public void initData(int currentPage,RefreshLayout layout) {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage",currentPage+"");
        // Page size is fixed at 10, so callers only advance currentPage; both values go in as
        // strings because the request map is String to String.
        map.put("pageNum",10+"");
        mRepository.getDataManager().loadEncipherPostJsonInfo("discover/mc/selectAppointVideoList",map)
                .doOnTerminate(() -> {})
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String value) {
                        // Both refresh and load-more are finished whichever one started the
                        // request, so this one method serves pull-to-refresh and paging alike.
                        layout.finishRefresh();
                        layout.finishLoadmore();
                        VideoListBean bean = JsonUtil.getModel(value, VideoListBean.class);
                        view.initData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Indicators are stopped on failure as well, otherwise the layout would
                        // keep spinning; super.onError keeps the base subscriber's own error
                        // handling.
                        layout.finishRefresh();
                        layout.finishLoadmore();
                        super.onError(e);
                        e.printStackTrace();
                    }

                });
    }


}
