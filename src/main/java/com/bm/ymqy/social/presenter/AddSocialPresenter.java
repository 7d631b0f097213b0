/*
 * Sends the two requests behind publishing a circle post through DataRepository's data manager and
 * reports the results to the attached view. uploadFile posts files and extra parameters to a path
 * the caller gives and hands the parsed PicBean to the view. add posts the user ID, title, content
 * and image list to circle/mc/publishCircle and reports a fixed success message. Each callback
 * checks view for null before touching it, so view updates are skipped once no view is attached.
 */
package com.bm.ymqy.social.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.data.upload.UploadParam;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.social.entitys.PicBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

public class AddSocialPresenter extends AddSocialContract.Presenter  {
    private Context mContext;
    private DataRepository mRepository;

    public AddSocialPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    @Override
    public void add(String userId, String title, String pubContent, String imgList, boolean is) {
        // The is flag only decides whether the progress dialog appears; the success path and the
        // error path hide it either way.
        if (is && view != null) {
            view.showProgressDialog();
        }
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId", userId);
        dataMap.put("title", title);
        dataMap.put("pubContent", pubContent);
        // imgList is sent exactly as the caller formatted it; this method does not join or check
        // image URLs.
        dataMap.put("imgList", imgList);
        mRepository.getDataManager().loadEncipherPostJsonInfo("circle/mc/publishCircle", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        if (view != null) {
                            view.hideProgressDialog();
                            view.addok("发布圈子成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void uploadFile(String urlPath, ArrayList<UploadParam> files, ArrayList<UploadParam> params) {
        if (view != null) {
            view.showProgressDialog();
        }
        mRepository.getDataManager().uploadFileWithDataBack(urlPath, files, params)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String result) {
                        // The whole response body is parsed as one PicBean.
                        PicBean model = JsonUtil.getModel(result, PicBean.class);
                        if (view != null) {
                            view.uploadFile(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }
}
