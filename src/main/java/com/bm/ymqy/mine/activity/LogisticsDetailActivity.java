/*
 * Order-tracking screen. It reads orderId and orderType from the launching intent, asks
 * LogisticsDetailPresenter to load them, and receives a LogisticsDetailBean back through initData.
 * initData builds four delivery-stage entries from the bean's postStatus and shows them in a grid
 * with one column per stage. It fills a list with the bean's track entries, loads the order image
 * with Glide, and sets the carrier, tracking number and phone lines.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.NoScrollGridView;
import com.bm.ymqy.common.views.NoScrollListView;
import com.bm.ymqy.mine.adapters.LogisticsListAdapter;
import com.bm.ymqy.mine.adapters.LogisticsStateAdapter;
import com.bm.ymqy.mine.entitys.LogisticsDetailBean;
import com.bm.ymqy.mine.entitys.LogisticsStateBean;
import com.bm.ymqy.mine.entitys.TrackBean;
import com.bm.ymqy.mine.presenter.LogisticsDetailContract;
import com.bm.ymqy.mine.presenter.LogisticsDetailPresenter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class LogisticsDetailActivity extends BaseActivity<LogisticsDetailContract.View, LogisticsDetailPresenter> implements LogisticsDetailContract.View {


    @Override
    protected LogisticsDetailPresenter getPresenter() {
        return new LogisticsDetailPresenter(this, mDataRepository);
    }

    @BindView(R.id.nslv_logistics_detail)
    NoScrollListView nslv_logistics_detail;
    @BindView(R.id.nsgv_logistics_detail)
    NoScrollGridView nsgv_logistics_detail;
    @BindView(R.id.iv_logistics_detail)
    ImageView iv_logistics_detail;
    @BindView(R.id.tv_express_logistics_detail)
    TextView tv_express_logistics_detail;
    @BindView(R.id.tv_expressid_logistics_detail)
    TextView tv_expressid_logistics_detail;
    @BindView(R.id.tv_phone_logistics_detail)
    TextView tv_phone_logistics_detail;
    LogisticsListAdapter adapter;
    ArrayList<TrackBean> data;
    ArrayList<LogisticsStateBean> data1;
    LogisticsStateAdapter adapter1;
    String orderId, orderType;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("订单跟踪");
        // The intent must carry extras; both values are passed to the presenter unchanged.
        orderId = getIntent().getExtras().getString("orderId");
        orderType = getIntent().getExtras().getString("orderType");
        mPresenter.initData(orderId, orderType);
        data1 = new ArrayList<>();
        data = new ArrayList<>();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_logistics_detail;
    }

    @Override
    public void initData(LogisticsDetailBean bean) {
        // Clearing first means a repeated callback replaces the stage entries instead of adding to
        // them.
        if (data1 != null && data1.size() > 0) {
            data1.clear();
        }
        // For stage index i, isEnd is 2 if postStatus is greater than i, 1 if it equals i, and 0
        // otherwise. For example, postStatus "1" gives 2, 1, 0, 0. A non-numeric postStatus makes
        // Integer.parseInt throw NumberFormatException.
        for (int i = 0; i < 4; i++) {
            LogisticsStateBean lsb = new LogisticsStateBean();
            switch (i) {
                case 0:
                    if (Integer.parseInt(bean.getPostStatus()) > 0) {
                        lsb.setIsEnd(2);
                    } else if (Integer.parseInt(bean.getPostStatus()) == 0) {
                        lsb.setIsEnd(1);
                    } else {
                        lsb.setIsEnd(0);
                    }
                    lsb.setState("已发货");
                    break;
                case 1:
                    if (Integer.parseInt(bean.getPostStatus()) > 1) {
                        lsb.setIsEnd(2);
                    } else if (Integer.parseInt(bean.getPostStatus()) == 1) {
                        lsb.setIsEnd(1);
                    } else {
                        lsb.setIsEnd(0);
                    }
                    lsb.setState("运输中");
                    break;
                case 2:
                    if (Integer.parseInt(bean.getPostStatus()) > 2) {
                        lsb.setIsEnd(2);
                    } else if (Integer.parseInt(bean.getPostStatus()) == 2) {
                        lsb.setIsEnd(1);
                    } else {
                        lsb.setIsEnd(0);
                    }
                    lsb.setState("派件中");
                    break;
                case 3:
                    if (Integer.parseInt(bean.getPostStatus()) > 3) {
                        lsb.setIsEnd(2);
                    } else if (Integer.parseInt(bean.getPostStatus()) == 3) {
                        lsb.setIsEnd(1);
                    } else {
                        lsb.setIsEnd(0);
                    }
                    lsb.setState("已签收");
                    break;
            }
            data1.add(lsb);
        }
        // The column count equals the number of stages, which is four, so all stages sit in one
        // row.
        nsgv_logistics_detail.setNumColumns(data1.size());
        // The start and end addresses go to the stage adapter together with the stage list.
        adapter1 = new LogisticsStateAdapter(this, data1, bean.getStartAddress(), bean.getEndAddress());
        nsgv_logistics_detail.setAdapter(adapter1);
        if (data != null && data.size() > 0) {
            data.clear();
        }
        // bean.getTrackList() must not be null, because ArrayList.addAll throws on a null
        // collection.
        data.addAll(bean.getTrackList());
        adapter = new LogisticsListAdapter(this, data);
        nslv_logistics_detail.setAdapter(adapter);
        // Glide loads the image URL asynchronously and ties the request to this activity's
        // lifecycle.
        Glide.with(this).load(bean.getOrderImgUrl()).into(iv_logistics_detail);
        tv_express_logistics_detail.setText("配送企业：" + bean.getPostCompany());
        tv_expressid_logistics_detail.setText("快递单号：" + bean.getOrderNum());
        tv_phone_logistics_detail.setText("联系电话：" + bean.getPhone());
    }

}
