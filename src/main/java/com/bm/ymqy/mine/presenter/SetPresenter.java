/*
 * Asks the server for the H5 address that matches a type and passes the raw reply, together with
 * that type, to the view. The progress dialog opened at the start is hidden from several
 * callbacks, so hideProgressDialog must cope with being called more than once for one request.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.ymqy.common.utils.DataRepository;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

public class SetPresenter extends SetContract.Presenter {

    private DataRepository mRepository;

    private Context mContext;

    public SetPresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    /**
     * type is final so the subscriber can hand it back, which lets one view tell apart answers to
     * different types.
     */
    @Override
    public void getH5Url(final String type) {
        if (view != null) {
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("type", type);

        // doOnTerminate runs before onCompleted or onError reaches the subscriber, so the dialog
        // is closed first on either outcome.
        mRepository.getDataManager().loadEncipherPostJsonInfo("html/h5/returnUrl", dataMap)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                    }
                })
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (view != null) {
                            view.hideProgressDialog();

                            // The reply string is passed on unparsed as the address.
                            view.getH5UrlOk(type, s);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (view != null) {
                            view.hideProgressDialog();
                        }
                    }
                });
    }
}
