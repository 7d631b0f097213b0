/*
 * Sends an encrypted POST to the removePhone endpoint with only the user id. It shows a progress
 * dialog first and hides it on either result. On success the view gets a fixed message, and the
 * response body is never read.
 */
package com.bm.ymqy.mine.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.ymqy.common.utils.DataRepository;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;

public class BindingPhonePresenter extends BindingPhoneContract.Presenter {

	private Context mContext;
	private DataRepository mRepository;

	public BindingPhonePresenter(Context mContext, DataRepository mRepository) {
		this.mContext = mContext;
		this.mRepository = mRepository;
	}

	@Override
	public void unBindingPhone(String userId) {

		// The view may be detached, so every view call is guarded by a null check; the request is
		// still sent even when no view is attached.
		if(view!=null){
			view.showProgressDialog();
		}

		Map<String, String> dataMap = new HashMap<>();
		dataMap.put("userId",userId);
		mRepository.getDataManager()
				.loadEncipherPostJsonInfo("personal/mc/removePhone", dataMap)
				.doOnTerminate(new Action0() {
					@Override
					public void call() {

					}
				})
				.subscribe(new HttpSubscriber<String>() {
					@Override
					public void onNext(String result) {
						if(view!=null){
							view.hideProgressDialog();
							// The message passed here is a fixed string, not text taken from the
							// server response.
							view.unBindingPhoneOk("您已解绑当前手机号，请重新登录！");
						}

					}
					@Override
					public void onError(Throwable e) {
						if(view!=null){
							view.hideProgressDialog();
						}
						super.onError(e);
						e.printStackTrace();
					}
				});
	}

}
