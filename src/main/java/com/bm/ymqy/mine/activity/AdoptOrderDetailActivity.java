/*
 * Shows one adoption payment order and lets an unpaid order go to payment. On start the order id
 * from the extras is passed to the presenter. The presenter's answer arrives in
 * getAdoptOrderDetailInfoOk, which stores the bean and fills every view. The order status code
 * decides which footer lines and whether the pay button are visible. The pay button opens
 * PayActivity with the stored order's pay info.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.farm.activity.PayActivity;
import com.bm.ymqy.mine.entitys.AdoptOrderDetailBean;
import com.bm.ymqy.mine.presenter.AdoptOrderDetailContract;
import com.bm.ymqy.mine.presenter.AdoptOrderDetailPresenter;
import com.bumptech.glide.Glide;

public class AdoptOrderDetailActivity extends BaseActivity<AdoptOrderDetailContract.View, AdoptOrderDetailPresenter> implements AdoptOrderDetailContract.View {
    @BindView(R.id.ll_buttom_aod)
    LinearLayout ll_buttom_aod;
    @BindView(R.id.tv_tuikuan_aod)
    TextView tv_tuikuan_aod;
    @BindView(R.id.tv_close_aod)
    TextView tv_close_aod;
    @BindView(R.id.btn_detail_adopt)
    TextView btn_detail_adopt;
    @BindView(R.id.iv_aod)
    ImageView iv_aod;
    @BindView(R.id.tv_name_aod)
    TextView tv_name_aod;
    @BindView(R.id.tv_weight_aod)
    TextView tv_weight_aod;
    @BindView(R.id.tv_age_aod)
    TextView tv_age_aod;
    @BindView(R.id.tv_state_aod)
    TextView tv_state_aod;
    @BindView(R.id.tv_orderId_aod)
    TextView tv_orderId_aod;
    @BindView(R.id.tv_paytime_aod)
    TextView tv_paytime_aod;
    @BindView(R.id.tv_paytype_aod)
    TextView tv_paytype_aod;
    @BindView(R.id.tv_totalprice_aod)
    TextView tv_totalprice_aod;
    @BindView(R.id.tv_totalpay_aod)
    TextView tv_totalpay_aod;

    String id;
    /**
     * Assigned only in getAdoptOrderDetailInfoOk; the pay button reads its pay info.
     */
    AdoptOrderDetailBean aod;

    @Override
    protected AdoptOrderDetailPresenter getPresenter() {
        return new AdoptOrderDetailPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("认养支付详情");
        // Reads the "id" key that AdoptOrderActivity.onItemClicked puts in the bundle it starts
        // this screen with.
        id = getIntent().getExtras().getString("id");
        mPresenter.getAdoptOrderDetailInfo(id);
    }

    @OnClick({R.id.btn_detail_adopt})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_detail_adopt:
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("type", "renyang");
                // Same "type", "orderbean" and "money" extras as AdoptOrderActivity.onPayClicked,
                // so PayActivity gets one shape from both screens.
                intent.putExtra("orderbean", aod.getPayInfo());
                intent.putExtra("money", aod.getPayInfo().getTotal_amount());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_adopt_order_detail;
    }

    @Override
    public void getAdoptOrderDetailInfoOk(AdoptOrderDetailBean aod) {
        this.aod = aod;
        Glide.with(this).load(aod.getImgUrl()).into(iv_aod);
        tv_name_aod.setText(aod.getClassifyName());
        tv_weight_aod.setText("体重：" + aod.getWeight());
        tv_age_aod.setText("年龄：" + aod.getClassifyAge());
        tv_state_aod.setText("状态：" + aod.getStatusName());
        tv_orderId_aod.setText("订单编号：" + aod.getOrderNum());
        // Codes "1" and "2" show the footer with the payment time only, "3" adds the refund line,
        // "4" adds the close-reason line. Code "0" hides the footer and shows the pay button. Any
        // other code leaves the visibilities as they already are.
        String state = aod.getOrderStatus();
        // 按订单状态切换底部信息和支付按钮
        if (state.equals("1") || state.equals("2")) {
            ll_buttom_aod.setVisibility(View.VISIBLE);
            tv_tuikuan_aod.setVisibility(View.GONE);
            tv_close_aod.setVisibility(View.GONE);
            btn_detail_adopt.setVisibility(View.GONE);
            tv_paytime_aod.setText("支付时间：" + aod.getPtimeVal());
        } else if (state.equals("3")) {
            ll_buttom_aod.setVisibility(View.VISIBLE);
            tv_tuikuan_aod.setVisibility(View.VISIBLE);
            tv_close_aod.setVisibility(View.GONE);
            btn_detail_adopt.setVisibility(View.GONE);
            tv_paytime_aod.setText("支付时间：" + aod.getPtimeVal());
        } else if (state.equals("4")) {
            ll_buttom_aod.setVisibility(View.VISIBLE);
            tv_tuikuan_aod.setVisibility(View.GONE);
            tv_close_aod.setVisibility(View.VISIBLE);
            btn_detail_adopt.setVisibility(View.GONE);
            tv_paytime_aod.setText("支付时间：" + aod.getPtimeVal());
        } else if (state.equals("0")) {
            ll_buttom_aod.setVisibility(View.GONE);
            tv_tuikuan_aod.setVisibility(View.GONE);
            tv_close_aod.setVisibility(View.GONE);
            btn_detail_adopt.setVisibility(View.VISIBLE);
            // For an unpaid order the payment-time line shows the order total instead.
            tv_paytime_aod.setText("订单总额：" + aod.getTotolPrice());
        }
        // These lines run for every status, so refund and close texts are filled even when their
        // views are hidden.
        tv_paytype_aod.setText("支付方式：" + aod.getPayName());
        tv_totalprice_aod.setText("支付总额：\u00a5" + aod.getTotolPrice());
        tv_totalpay_aod.setText("实付款：\u00a5" + aod.getPackSumPrice());
        tv_tuikuan_aod.setText("退款金额：\u00a5" + aod.getRefundPrice());
        tv_close_aod.setText("关闭理由：");
    }
}
