package com.bm.library.base;

/**
 * Base of every presenter. The screen that owns the presenter attaches itself as {@link #view}
 * once it is created and detaches in onDestroy, so callbacks that arrive later find view == null.
 *
 * @param <V> the view contract
 */
public abstract class BasePresenter<V> {

	protected V view;

	public void attachView(V view) {
		this.view = view;
	}

	public void detachView() {
		this.view = null;
	}
}
