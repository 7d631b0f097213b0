/*
 * Gives the app's fragments a fixed lifecycle: onAttach sets the context, activity, a
 * DataRepository and the presenter, then onCreateView and onActivityCreated run the subclass hooks
 * initViews and loadData in that order. State tied to the view (bound views, pending Rx
 * subscriptions, the loading dialog) is released in onDestroyView, while the presenter lives until
 * onDestroy, so it outlasts a rebuilt view.
 */
package com.bm.ymqy.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bm.library.base.BasePresenter;
import com.bm.library.widgets.IProgressLoading;
import com.bm.library.widgets.MyProgressLoading;
import com.bm.ymqy.common.utils.DataRepository;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's fragments. onCreateView inflates getLayoutId(), binds it with ButterKnife
 * and calls initViews; loadData follows once the view exists. The presenter comes from
 * getPresenter() when the fragment is attached, with this fragment as its view, and is detached
 * in onDestroy. Fragments without a presenter return null.
 *
 * @param <V> the view contract this fragment implements
 * @param <P> its presenter
 */
public abstract class BaseFragment<V, P extends BasePresenter> extends Fragment {

    protected P mPresenter;
    protected DataRepository mDataRepository;
    protected Activity mActivity;
    protected Context mContext;
    protected View layoutView;
    /**
     * Cleared rather than unsubscribed in onDestroyView, so the same composite still accepts
     * subscriptions once the view is created again.
     */
    protected CompositeSubscription mSubscriptions = new CompositeSubscription();
    private Unbinder unbinder;
    private IProgressLoading mProgressLoading;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
        mDataRepository = new DataRepository(context);
        // onAttach can run again for the same instance; the check keeps one presenter until
        // onDestroy nulls it.
        if (mPresenter == null) {
            mPresenter = getPresenter();
            if (mPresenter != null) {
                mPresenter.attachView((V) this);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        layoutView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, layoutView);
        initViews(layoutView, savedInstanceState);
        return layoutView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after initViews, so the bound views and the host activity both exist when data
        // arrives.
        loadData();
    }

    protected abstract P getPresenter();

    protected abstract int getLayoutId();

    protected abstract void initViews(View rootView, Bundle savedInstanceState);

    protected abstract void loadData();

    /**
     * The root view inflated from getLayoutId(); null before onCreateView and after
     * onDestroyView.
     */
    public View getLayoutView() {
        return layoutView;
    }

    public void startActivity(Class<? extends Activity> tarActivity) {
        startActivity(new Intent(getActivity(), tarActivity));
    }

    public void startActivity(Class<? extends Activity> tarActivity, Bundle options) {
        Intent intent = new Intent(getActivity(), tarActivity);
        if (options != null) {
            intent.putExtras(options);
        }
        startActivity(intent);
    }

    public void showProgressDialog() {
        if (mProgressLoading == null) {
            // Detached from its activity: nothing is shown and the loader stays null, so a later
            // call tries again.
            if (getActivity() == null) {
                return;
            }
            mProgressLoading = new MyProgressLoading(getActivity());
        }
        mProgressLoading.showProgressDialog();
    }

    public void hideProgressDialog() {
        if (mProgressLoading != null) {
            mProgressLoading.hideProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消RxJava任务
        mSubscriptions.clear();
        if (mProgressLoading != null) {
            mProgressLoading.forceHideProgressDialog();
            // Dropping the loader makes the next view build a new one for its current activity.
            mProgressLoading = null;
        }
        if (unbinder != null) {
            // Releases the ButterKnife bindings so the fields stop pointing at the destroyed
            // views.
            unbinder.unbind();
            unbinder = null;
        }
        layoutView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }
}
