package com.bm.library.widgets;

/**
 * A loading indicator that a screen shows while it waits for the server.
 */
public interface IProgressLoading {

	void showProgressDialog();

	void hideProgressDialog();

	/**
	 * Hides the indicator whatever state it is in; used when the screen goes away.
	 */
	void forceHideProgressDialog();
}
