/*
 * Updates a user's basic profile and uploads files for it. updateUserInfo posts userId, headImg,
 * nickName, sex and birthDay to login/user/registerUserInfo. On success it stores the returned
 * UserBean through the application instance before telling the view. uploadFile sends files
 * through uploadFileWithDataBack and passes the parsed PicBean back. Both hide the progress dialog
 * on success and error while a view is attached.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.data.upload.UploadParam;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.mine.entitys.UserBean;
import com.bm.ymqy.social.entitys.PicBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

/**
 * 基本信息
 */
public class BaseInfoPresenter extends BaseInfoContract.Presenter {
    private Context mContext;
    /**
     * Data manager source for both the profile post and the file upload.
     */
    private DataRepository mRepository;

    public BaseInfoPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }


    @Override
    public void updateUserInfo(String userId, String headImg, String nickName, String sex, String birthDay) {
        // Each value goes in under its own key; HashMap accepts nulls, so missing fields are
        // passed on as null values.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId",userId);
        dataMap.put("headImg",headImg);
        dataMap.put("nickName",nickName);
        dataMap.put("sex",sex);
        dataMap.put("birthDay",birthDay);

        // The response to this post is read as a user record, not just a status, which is why
        // onNext parses it as UserBean.
        mRepository.getDataManager().loadEncipherPostJsonInfo("login/user/registerUserInfo", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (null != view) {
                            view.hideProgressDialog();
                            UserBean ub = JsonUtil.getModel(s, UserBean.class);
                            System.out.println();
                            // Saving comes before the view is told, and it sits only inside the
                            // view check, so with no view attached the returned user is not
                            // stored.
                            MyApplication.getInstance().saveUserBean(ub);
                            view.updateUserInfoOk("注册信息填写成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * The dialog shown here is hidden by both onNext and onError.
     */
    @Override
    public void uploadFile(String url, ArrayList<UploadParam> dataList, ArrayList<UploadParam> params) {
        if (null != view) {
            view.showProgressDialog();
        }
        mRepository.getDataManager().uploadFileWithDataBack(url, dataList, params)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (null != view) {
                            view.hideProgressDialog();
                            // The upload response maps whole to PicBean and reaches the view
                            // through its uploadFile callback.
                            PicBean model = JsonUtil.getModel(s, PicBean.class);
                            view.uploadFile(model);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.hideProgressDialog();
                        }
                        super.onError(e);
                        e.printStackTrace();
                    }


                });
    }
}
