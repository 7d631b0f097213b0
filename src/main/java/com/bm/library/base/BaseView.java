package com.bm.library.base;

/**
 * Base of every view contract: the presenter uses it to show and hide the loading dialog.
 *
 * @param <P> the presenter that drives this view
 */
public interface BaseView<P> {

	void showProgressDialog();

	void hideProgressDialog();
}
