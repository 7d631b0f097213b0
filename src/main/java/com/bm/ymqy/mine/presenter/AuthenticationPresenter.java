/*
 * Uploads a front image and a back image as two separate requests through the repository's
 * uploadFileWithDataBack. Each request parses the response into PicBean for the view. The two
 * methods share no state beyond the repository and the inherited view, so they can be called in
 * either order. The front upload opens the progress dialog itself.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.data.upload.UploadParam;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.social.entitys.PicBean;

import java.util.ArrayList;

import rx.functions.Action0;

/**
 * 实名结证
 */
public class AuthenticationPresenter extends AuthenticationContract.Presenter {
    private Context mContext;
    /**
     * Data manager source for both image uploads.
     */
    private DataRepository mRepository;

    public AuthenticationPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }


    /**
     * Uploads the front image. The dialog shown here is hidden by both onNext and onError.
     */
    @Override
    public void uploadFileFrontImg(String url, ArrayList<UploadParam> dataList, ArrayList<UploadParam> params) {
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
                            PicBean model = JsonUtil.getModel(s, PicBean.class);
                            // The whole response maps to PicBean; no message is passed for the
                            // front image.
                            view.uploadFileFrontImgOk(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.hideProgressDialog();
                        }
                        // The throwable reaches HttpSubscriber's own handling after the dialog is
                        // hidden, then its stack trace is printed.
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void uploadFileBackImg(String url, ArrayList<UploadParam> dataList, ArrayList<UploadParam> params) {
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
                            PicBean model = JsonUtil.getModel(s, PicBean.class);
                            // Unlike the front upload, this callback carries a fixed success
                            // message along with the PicBean.
                            view.uploadFileBackImgOk("图片上传成功", model);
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
