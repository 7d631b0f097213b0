/*
 * Renames either a sheep or a pasture through two encrypted POST requests that follow one pattern.
 * Each shows a progress dialog, sends the id and the new name, and hides the dialog from the
 * subscriber's callbacks. On success the matching view method gets a fixed message, and the
 * response body is not read.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.ymqy.common.utils.DataRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;

public class EditNikeNamePresenter extends EditNikeNameContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public EditNikeNamePresenter(Context mContext, DataRepository mRepository) {
        this.mContext = mContext;
        this.mRepository = mRepository;
    }

    @Override
    public void updateSheepName(String appointSheepId,String nickName) {

        if(view!=null){
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("appointSheepId",appointSheepId);
        // The new name is sent under the key nickName here, while the pasture request sends its
        // name under fieldName.
        dataMap.put("nickName",nickName);
        Observable<String> observable = mRepository.getDataManager()
                .loadEncipherPostJsonInfo("personal/mc/updateSheepName", dataMap);
           observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
                if(view!=null){
                    view.hideProgressDialog();
                }
            }
        });

        // The dialog is hidden from each of onNext, onCompleted and onError, so a successful
        // request calls hideProgressDialog twice, once in onNext and again in onCompleted.
        observable.subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String result) {
                if(view!=null){
                    view.hideProgressDialog();
                    view.updateSheepNameOk("修改羊昵称成功");
                }
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
                if(view!=null){
                    view.hideProgressDialog();
                }
            }
            @Override
            public void onError(Throwable e) {
                // super.onError runs before the dialog is hidden, which is the reverse of the
                // order used in the other presenters.
                super.onError(e);
                if(view!=null){
                    view.hideProgressDialog();
                }
            }
        });
    }

    @Override
    public void updatePastureName(String userId, String nickName) {

        if(view!=null){
            view.showProgressDialog();
        }

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("userId",userId);
        // For this endpoint the new name goes under the key fieldName, even though the parameter
        // is called nickName.
        dataMap.put("fieldName",nickName);
        Observable<String> observable = mRepository.getDataManager()
                .loadEncipherPostJsonInfo("personal/mc/updateFieldName", dataMap);
           observable.doOnTerminate(new Action0() {
            @Override
            public void call() {
                if(view!=null){
                    view.hideProgressDialog();
                }
            }
        });

        observable.subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String result) {
                if(view!=null){
                    view.hideProgressDialog();
                    view.updatePastureNameOk("修改牧场名称成功");
                }

            }
            @Override
            public void onCompleted() {
                // onCompleted repeats the hide done in onNext, and the view is checked again
                // because it can detach between the two callbacks.
                super.onCompleted();
                if(view!=null){
                    view.hideProgressDialog();
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(view!=null){
                    view.hideProgressDialog();
                }
            }
        });
    }

}
