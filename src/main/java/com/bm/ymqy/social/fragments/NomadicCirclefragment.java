/*
 * Shows the circle feed screen: a vertical RecyclerView backed by NomadicCircleAdapter, plus a
 * button that opens AddSocialActivity to publish a post. The fragment registers itself as the
 * adapter's click listener, so the item actions of that callback interface arrive at its methods.
 * It supplies no presenter, so no network request starts from here.
 */
package com.bm.ymqy.social.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.social.activitys.AddSocialActivity;
import com.bm.ymqy.social.adapters.NomadicCircleAdapter;
import com.bm.ymqy.social.entitys.NomadicCircleBean;

import java.util.ArrayList;

/**
 * 随便动动
 */
public class NomadicCirclefragment extends BaseFragment implements NomadicCircleAdapter.NomadicCircleAdapterOnClick {


    @BindView(R.id.rlv_nomadic_circle)
    RecyclerView rlv_nomadic_circle;
    ArrayList<NomadicCircleBean> data;
    NomadicCircleAdapter adapter;

    public NomadicCirclefragment() {
    }


    @Override
    protected BasePresenter getPresenter() {
        // This screen creates no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_nomadic_circle;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // The list starts empty, and the adapter receives that list, the item layout and this
        // fragment as its click handler.
        rlv_nomadic_circle.setLayoutManager(new LinearLayoutManager(getActivity()));
        data = new ArrayList<>();
        adapter = new NomadicCircleAdapter(getActivity(), R.layout.item_list_nomadic_circle, data, this);
        rlv_nomadic_circle.setAdapter(adapter);
    }

    /**
     * Only iv_add_nc is wired, so the switch has a single case. A new clickable view needs its id
     * both in this annotation and as a case here.
     */
    @OnClick({R.id.iv_add_nc})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_nc:
                startActivity(AddSocialActivity.class);
                break;
        }
    }


    @Override
    protected void loadData() {
        for (int i = 0; i < 2; i++) {
            switch (i) {
                case 0:
                    break;
                case 1:
                    break;
            }
        }
    }

    @Override
    public void shareOnClick(String id) {

    }

    @Override
    public void commentOnClick(String id, int position) {

    }

    @Override
    public void dianzanOnClick(String id, int position) {

    }

    @Override
    public void replayOnClick(String id, String uid, int position) {

    }

    @Override
    public void deleteOnClick(String id, int position) {

    }

    @Override
    public void deleteCommentOnClick(String id, int index, int position) {

    }
}
