/*
 * Fetches the home screen's data from the server and hands it to the attached view. Each method
 * follows one pattern: show a progress dialog, then post an encrypted JSON request to an endpoint
 * through the repository's data manager. On success it hides the dialog, parses the reply string
 * into a bean with JsonUtil and passes it to the matching view setter. On error it hides the
 * dialog and passes the failure to the base subscriber's handling. Every view call is guarded
 * because the inherited view may be null when a request starts or a reply arrives.
 */
package com.bm.ymqy.home.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.library.utils.SpUtil;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.home.entitys.HomeSheepBean;
import com.bm.ymqy.home.entitys.MsgBean;
import com.bm.ymqy.home.entitys.SheepDetailBean;
import com.bm.ymqy.home.entitys.WeatherBean;

import java.util.HashMap;

public class HomePresenter extends HomeContract.Presenter {

    private DataRepository mRepository;
    /**
     * Used only to read the stored user id from shared preferences.
     */
    private Context mContext;

    public HomePresenter(Context context, DataRepository repository) {
        mContext = context;
        mRepository = repository;
    }


    @Override
    public void getMsg() {
        // Guarded because a request can start while no view is attached.
        if (view != null) {
            view.showProgressDialog();
        }
        HashMap<String, String> paramMap = new HashMap<>();
        // When no user id is stored, the server receives "0" rather than a missing key.
        paramMap.put("userId", SpUtil.getString(mContext, MyApplication.USERID, "0"));
        mRepository.getDataManager().loadEncipherPostJsonInfo("homepage/mc/selectMcMainMsg", paramMap)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // If the view has been detached by the time the reply arrives, the reply
                        // is neither parsed nor delivered.
                        if (view != null) {
                            view.hideProgressDialog();
                            MsgBean model = JsonUtil.getModel(s, MsgBean.class);
                            view.setMsg(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                        // The dialog is hidden first so a failed request does not keep it on
                        // screen, and then the base subscriber handles the error.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getWeather() {
        if (view != null) {
            view.showProgressDialog();
        }
        // This endpoint takes no parameters, so null is passed instead of a map.
        mRepository.getDataManager().loadEncipherPostJsonInfo("homepage/mc/getweather", null)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (view != null) {
                            view.hideProgressDialog();
                            WeatherBean model = JsonUtil.getModel(s, WeatherBean.class);
                            view.setWeather(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getSheepNum() {
        if (view != null) {
            view.showProgressDialog();
        }
        HashMap<String, String> paramMap = new HashMap<>();
        // Keyed by the same stored user id as getMsg, with the same "0" fallback.
        paramMap.put("userId", SpUtil.getString(mContext, MyApplication.USERID, "0"));
        mRepository.getDataManager().loadEncipherPostJsonInfo("homepage/mc/appointListByUser", paramMap)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (view != null) {
                            view.hideProgressDialog();
                            HomeSheepBean model = JsonUtil.getModel(s, HomeSheepBean.class);
                            view.setSheepInfo(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                    }
                });
    }


    /**
     * Not declared in the contract, so callers need a HomePresenter reference rather than the
     * abstract presenter. The id is final so the callback can pass it back through setSheepDetail
     * together with the parsed detail.
     */
    public void getSheepInfo(final String id) {
        if (view != null) {
            view.showProgressDialog();
        }
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("appointSheepId", id);
        mRepository.getDataManager().loadEncipherPostJsonInfo("homepage/mc/sheepDetailById", paramMap)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (view != null) {
                            view.hideProgressDialog();
                            SheepDetailBean model = JsonUtil.getModel(s, SheepDetailBean.class);
                            view.setSheepDetail(model, id);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                    }
                });
    }


}
