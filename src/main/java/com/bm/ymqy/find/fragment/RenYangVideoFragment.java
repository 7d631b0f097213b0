/*
 * Shows a paged list of videos with pull-to-refresh and load-more, and opens the detail screen for
 * a tapped item. cur holds the page last requested: refresh resets it to 1 and load-more
 * increments it. The presenter's reply comes back through initData, which replaces the rows for
 * page 1 and appends them for any other page. The refresh layout goes to the presenter with each
 * request.
 */
package com.bm.ymqy.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.find.activity.RenYangDetailActivity;
import com.bm.ymqy.find.adapter.VideoListAdapter;
import com.bm.ymqy.find.entitys.VideoListBean;
import com.bm.ymqy.find.presenter.VideoListContract;
import com.bm.ymqy.find.presenter.VideoListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RenYangVideoFragment extends BaseFragment<VideoListContract.View, VideoListPresenter>
    implements VideoListContract.View {
  private VideoListAdapter videoListAdapter;
  @BindView(R.id.rv_list)
  RecyclerView rvList;
  private List<VideoListBean.DataListBean> list;
  @BindView(R.id.refresh_view)
  SmartRefreshLayout refreshLayout;
  /**
   * Starts at 1, matching the first request that loadData makes.
   */
  private int cur=1;

  @Override protected VideoListPresenter getPresenter() {
    // mDataRepository comes from the base fragment and is handed to the presenter together with
    // the activity.
    return new VideoListPresenter(getActivity(), mDataRepository);
  }

  @Override protected int getLayoutId() {
    return R.layout.fg_renyangvideo;
  }

  @Override protected void initViews(View rootView, Bundle savedInstanceState) {

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting cur before the request makes initData replace the rows rather than append
        // them.
        cur = 1;
        mPresenter.initData(cur, refreshlayout);
      }
    });
    refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override public void onLoadmore(RefreshLayout refreshlayout) {
        // Incremented before the request, so after two load-mores page 3 is fetched and its rows
        // are appended.
        cur++;
        mPresenter.initData(cur, refreshlayout);
      }
    });
    // The list ignores touches while refreshing or loading.
    refreshLayout.setDisableContentWhenLoading(true);
    refreshLayout.setDisableContentWhenRefresh(true);
    rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    list = new ArrayList<>();
    videoListAdapter =
        new VideoListAdapter(getActivity(),R.layout.item_video_list, list);
    rvList.setAdapter(videoListAdapter);

    videoListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<VideoListBean.DataListBean>() {


      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, VideoListBean.DataListBean dataListBean, int position) {
        Bundle bundle=new Bundle();
        // The key "item" is the one RenYangDetailActivity reads back, so both sides must change
        // together.
        bundle.putParcelable("item",dataListBean);
        startActivity(RenYangDetailActivity.class,bundle);
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, VideoListBean.DataListBean dataListBean, int position) {
        return false;
      }
    });

  }

  @Override protected void loadData() {
    // Requests page 1 without touching cur; the reply replaces the list only while cur is 1.
    mPresenter.initData(1, refreshLayout);
  }

  /**
   * The choice between replacing and appending follows cur, not the page that produced this reply.
   */
  @Override public void initData(VideoListBean listBean) {
    if (cur==1){
    videoListAdapter.setNewDatas(listBean.getDataList());
    }else {

      videoListAdapter.AddMoreDatas(listBean.getDataList());
    }


  }
}
