/*
 * Shows one management-fee order. It reads the order id from the launching intent, asks
 * ManagementExpenseDetailPresenter for the order's details, and fills an image and ten text views
 * when the presenter calls back getManagementExpenseDetailInfoOk.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.mine.entitys.ManagementExpenseDetailBean;
import com.bm.ymqy.mine.presenter.ManagementExpenseDetailContract;
import com.bm.ymqy.mine.presenter.ManagementExpenseDetailPresenter;
import com.bumptech.glide.Glide;

/**
 * 管理费订单详情
 */

public class ManagementExpenseDetailActivity extends BaseActivity<ManagementExpenseDetailContract.View, ManagementExpenseDetailPresenter> implements ManagementExpenseDetailContract.View {


    @BindView(R.id.iv_med)
    ImageView iv_med;
    @BindView(R.id.tv_name_med)
    TextView tv_name_med;
    @BindView(R.id.tv_weight_med)
    TextView tv_weight_med;
    @BindView(R.id.tv_age_med)
    TextView tv_age_med;
    @BindView(R.id.tv_state_med)
    TextView tv_state_med;
    @BindView(R.id.tv_orderId_med)
    TextView tv_orderId_med;
    @BindView(R.id.tv_paytime_med)
    TextView tv_paytime_med;
    @BindView(R.id.tv_paytype_med)
    TextView tv_paytype_med;
    @BindView(R.id.tv_totalprice_med)
    TextView tv_totalprice_med;
    @BindView(R.id.tv_totalpay_med)
    TextView tv_totalpay_med;
    @BindView(R.id.tv_zhouqi_med)
    TextView tv_zhouqi_med;
    /**
     * Order id from the intent; ManagementExpenseActiviy.onItemClicked puts it under the key "id".
     */
    String id;


    @Override
    protected ManagementExpenseDetailPresenter getPresenter() {
        return new ManagementExpenseDetailPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("管理费订单");
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with a bundle holding "id".
        id = getIntent().getExtras().getString("id");
        mPresenter.getManagementExpenseDetailInfo(id);

    }


    @Override
    protected int getContentViewID() {
        return R.layout.ac_managment_expense_detail;
    }

    @Override
    public void getManagementExpenseDetailInfoOk(ManagementExpenseDetailBean med) {
        // Glide loads the image asynchronously, and the request is tied to this activity's
        // lifecycle.
        Glide.with(ManagementExpenseDetailActivity.this).load(med.getImgUrl()).into(iv_med);
        tv_name_med.setText(med.getClassifyName());
        // Each value is appended to a fixed Chinese label; by string concatenation a null value
        // shows as the text "null".
        tv_weight_med.setText("体重：" + med.getWeight());
        tv_age_med.setText("年龄：" + med.getAppointAge());
        tv_state_med.setText("状态：" + med.getStatusName());
        tv_orderId_med.setText("订单编号：" + med.getFeeNum());
        tv_paytime_med.setText("支付时间：" + med.getPtimeVal());
        tv_paytype_med.setText("支付方式：" + med.getPayName());
        // Both amounts get a ¥ prefix and are shown exactly as returned, with no number
        // formatting.
        tv_totalprice_med.setText("支付总额：¥" + med.getFeePrice());
        tv_totalpay_med.setText("实付款：¥" + med.getPayPrice());
        tv_zhouqi_med.setText("续费周期：" + med.getFeeCycle());

    }
}
