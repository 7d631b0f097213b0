package com.bm.ymqy.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bm.library.base.AbsBaseActivity;
import com.bm.library.base.BasePresenter;
import com.bm.ymqy.common.utils.DataRepository;

/**
 * Base of the app's screens: the library's AbsBaseActivity (title bar, ButterKnife, loading
 * dialog) plus a presenter. The presenter comes from getPresenter() before the screen's
 * initViewsAndEvents runs, is attached with this activity as its view, and is detached in
 * onDestroy. Screens without a presenter return null.
 *
 * @param <V> the view contract this activity implements
 * @param <P> its presenter
 */
public abstract class BaseActivity<V, P extends BasePresenter> extends AbsBaseActivity {

    protected P mPresenter;
    protected DataRepository mDataRepository;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both are ready before AbsBaseActivity.onCreate, which calls initViewsAndEvents.
        mDataRepository = new DataRepository(this);
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        super.onCreate(savedInstanceState);
    }

    protected abstract P getPresenter();

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
