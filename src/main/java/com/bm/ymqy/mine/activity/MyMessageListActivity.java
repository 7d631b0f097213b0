package com.bm.ymqy.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.popupwindow.PopupWindowTwoButton;
import com.bm.ymqy.home.activity.HomeActivity;
import com.bm.ymqy.mine.adapters.MyMessageListAdapter;
import com.bm.ymqy.mine.entitys.MessageInfoBean;
import com.bm.ymqy.mine.entitys.MyMessageListBean;
import com.bm.ymqy.mine.presenter.MyMessageListContract;
import com.bm.ymqy.mine.presenter.MyMessageListPresenter;
import com.bm.ymqy.social.activitys.NomadicCircleActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MyMessageListActivity extends BaseActivity<MyMessageListContract.View, MyMessageListPresenter> implements MyMessageListContract.View {

    @BindView(R.id.rlv_my_message_list)
    RecyclerView rlv_my_message_list;
    @BindView(R.id.rl_nodata_my_message_list)
    RelativeLayout rl_nodata_my_message_list;
    @BindView(R.id.refresh_view_mml)
    SmartRefreshLayout refresh_view_mml;

    MyMessageListAdapter adapter;
    PopupWindowTwoButton popup;
    String type = "1";

    private int pageCount = 1; // 分页使用
    private int cur = 1;  // 页码， 从1开始
    String userId;
    ArrayList<MessageInfoBean> data;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        type = getIntent().getStringExtra("type");
        setTitleName("消息中心");

        TextView tv = new TextView(this);
        tv.setText("全部已读");
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setTextSize(14);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.read(userId,type);
            }
        });
        setRightTitleView(tv);

        rlv_my_message_list.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        adapter = new MyMessageListAdapter(this,R.layout.item_my_message_list, data);
        rlv_my_message_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<MessageInfoBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final MessageInfoBean o, int position) {
                if(o.getMsgType().equals("1")){ // 系统通知
                        mPresenter.getH5Url("4",o.getTypeId());
                } else if(o.getMsgType().equals("2")){ // 信息
                    startActivity(HomeActivity.class);
                } else if(o.getMsgType().equals("3")){ // 认养
                    Bundle b = new Bundle();
                    b.putString("id",o.getTypeId());
                    startActivity(AdoptOrderDetailActivity.class,b);
                } else if(o.getMsgType().equals("4")){ // 代养
                    startActivity(HomeActivity.class);
                } else if(o.getMsgType().equals("5")){ // 幼崽
                    Bundle b = new Bundle();
                    b.putString("id",o.getTypeId());
                    startActivity(IncrementOrderDetailActivity.class,b);
                } else if(o.getMsgType().equals("6")){ // 加工
                    Bundle b = new Bundle();
                    b.putString("id",o.getTypeId());
                    startActivity(MachiningOrderDetailActivity.class,b);
                } else if(o.getMsgType().equals("7")){ // 管理费
                    Bundle b = new Bundle();
                    b.putString("id",o.getTypeId());
                    startActivity(ManagementExpenseDetailActivity.class,b);
                } else if(o.getMsgType().equals("8")){ // 生长指数
                    Bundle b = new Bundle();
                    b.putString("id",o.getTypeId());
                    b.putString("name","");
                    startActivity(GrowthIndexActivity.class,b);
                } else if(o.getMsgType().equals("9")){ // 支付通知 或 订单关闭
                } else if(o.getMsgType().equals("10")){ // 游牧圈消息
                    startActivity(NomadicCircleActivity.class);
                } else if(o.getMsgType().equals("11")){ // 普通订单支付通知
                    Bundle b = new Bundle();
                    b.putString("id",o.getTypeId());
                    startActivity(OrderDetailActivity.class,b);
                } else if(o.getMsgType().equals("12")){ // 推广通知
                    startActivity(CenterActivity.class);
                }



            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, final MessageInfoBean o, int position) {
                // 长按可删除
                popup = new PopupWindowTwoButton(MyMessageListActivity.this);
                popup.getTv_content().setText("您确定要删除此消息吗？");
                popup.getTv_title().setText("温馨提示");
                popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String msgItem = o.getMsgType() +"_"+ o.getTypeId();
                        mPresenter.deleteData(userId, msgItem);
                        popup.dismiss();
                    }
                });
                popup.getTv_cancel().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });
                popup.showPopupWindow(contentLl, Gravity.CENTER);
                return true;
            }
        });

        // 下拉刷新
        refresh_view_mml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                cur = 1;
                refreshlayout.setEnableLoadmore(true);
                mPresenter.initData(userId, type, cur, refreshlayout);
            }
        });
        // 上拉加载
        refresh_view_mml.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (cur < pageCount) {
                    cur++;
                    mPresenter.initData(userId, type, cur, refreshlayout);
                } else {
                    ToastUtils.showMsg("暂无更多数据！");
                    refreshlayout.setEnableLoadmore(false); //是否启用上拉加载功能
                    refreshlayout.finishLoadmore();
                }
            }

        });
        refresh_view_mml.setDisableContentWhenLoading(true);
        refresh_view_mml.setDisableContentWhenRefresh(true);

        userId = SpUtil.getString(this, MyApplication.USERID);
        if(userId == null || userId.equals("") || userId.equals("null")){
            ToastUtils.showMsg("您还没有登录");
            Intent it = new Intent(this, LoginActivity.class);
            startActivityForResult(it,0);
        } else {
            mPresenter.initData(userId,type,1,refresh_view_mml);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 0 && resultCode == Activity.RESULT_OK){
            userId = SpUtil.getString(this, MyApplication.USERID);
            mPresenter.initData(userId,type,1,refresh_view_mml);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_my_message_list;
    }

    @Override
    protected MyMessageListPresenter getPresenter() {
        return new MyMessageListPresenter(this, mDataRepository);
    }

    @Override
    public void initData(MyMessageListBean model) {
        if(cur == 1){
            data.clear();
            if (model.getDataList() != null) {
                data.addAll(model.getDataList());
            }
        }
        if(cur > 1 && (model.getDataList() != null && model.getDataList().size() > 0)){
            data.addAll(model.getDataList());
        } else {
            refresh_view_mml.finishLoadmore();
        }

        adapter.notifyDataSetChanged();
        pageCount = model.getPageCount();
        if(cur == 1){
            if(data == null || data.size() < 1){
                rl_nodata_my_message_list.setVisibility(View.VISIBLE);
            } else {
                rl_nodata_my_message_list.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initDataError() {
        data.clear();
        adapter.notifyDataSetChanged();
        rl_nodata_my_message_list.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteDataOk(String message) {
        ToastUtils.showMsg(message);
        cur = 1;
        mPresenter.initData(userId,type,1,refresh_view_mml);
    }

    @Override
    public void readOk(String message) {
        ToastUtils.showMsg(message);
        cur = 1;
        mPresenter.initData(userId,type,1,refresh_view_mml);
    }

    @Override
    public void getH5UrlOk(String url) {
        Bundle b = new Bundle();
        b.putString("title","系统消息");
        b.putString("url",url);
        startActivity(WebActivity.class,b);
    }
}
