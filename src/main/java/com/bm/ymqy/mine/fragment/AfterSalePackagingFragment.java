package com.bm.ymqy.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;

public class AfterSalePackagingFragment extends BaseFragment {

    @BindView(R.id.tv_content_asp)
    TextView tv_content_asp;

    String content;

    /**
     * Create the fragment through this method so the text travels in the arguments Bundle.
     * initViews reads it back under the same "content" key.
     */
    public static AfterSalePackagingFragment newInstance(String content) {
        AfterSalePackagingFragment f = new AfterSalePackagingFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        f.setArguments(args);
        return f;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_aftersalepackaging;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // getArguments() is null when the fragment was built without newInstance.
        content = getArguments().getString("content");
        tv_content_asp.setText(content);
    }

    @Override
    protected void loadData() {

    }

}
