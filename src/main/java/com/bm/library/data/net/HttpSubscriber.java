package com.bm.library.data.net;

import com.bm.library.BaseApplication;
import com.bm.library.R;
import com.bm.library.utils.LogUtil;
import com.bm.library.utils.ToastUtils;

import rx.Subscriber;

/**
 * Subscriber for server requests. Subclasses write onNext; onError tells the user what went
 * wrong: the server's msg for an {@link HttpErrorException}, a network-failure message for
 * anything else. Overrides call super.onError(e) to keep that.
 */
public abstract class HttpSubscriber<T> extends Subscriber<T> {

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		if (e instanceof HttpErrorException) {
			HttpErrorException error = (HttpErrorException) e;
			LogUtil.e("http error " + error.status + ": " + error.msg);
			ToastUtils.showMsg(error.msg);
		} else {
			LogUtil.e("request failed: " + e);
			if (BaseApplication.getContext() != null) {
				ToastUtils.showMsg(BaseApplication.getContext().getString(R.string.lib_network_error));
			}
		}
	}
}
