/*
 * Shows one processing order. It takes the order id from the intent extras and asks the presenter
 * for the details. The presenter calls back getMachiningOrderDetailInfoOk, which loads the image
 * with Glide and fills each label with a fixed caption followed by its value. The detail button
 * opens LogisticsDetailActivity for the same id.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.mine.entitys.MachiningOrderDetailBean;
import com.bm.ymqy.mine.presenter.MachiningOrderDetailContract;
import com.bm.ymqy.mine.presenter.MachiningOrderDetailPresenter;
import com.bumptech.glide.Glide;

public class MachiningOrderDetailActivity extends BaseActivity<MachiningOrderDetailContract.View, MachiningOrderDetailPresenter> implements MachiningOrderDetailContract.View {
    @BindView(R.id.iv_mod)
    ImageView iv_mod;
    @BindView(R.id.tv_name_mod)
    TextView tv_name_mod;
    @BindView(R.id.tv_weight_mod)
    TextView tv_weight_mod;
    @BindView(R.id.tv_age_mod)
    TextView tv_age_mod;
    @BindView(R.id.tv_state_mod)
    TextView tv_state_mod;
    @BindView(R.id.tv_username_mod)
    TextView tv_username_mod;
    @BindView(R.id.tv_phone_mod)
    TextView tv_phone_mod;
    @BindView(R.id.tv_address_mod)
    TextView tv_address_mod;
    @BindView(R.id.tv_kuaidi_mod)
    TextView tv_kuaidi_mod;
    @BindView(R.id.tv_orderId_mod)
    TextView tv_orderId_mod;
    @BindView(R.id.tv_paytime_mod)
    TextView tv_paytime_mod;
    @BindView(R.id.tv_paytype_mod)
    TextView tv_paytype_mod;
    @BindView(R.id.tv_totalprice_mod)
    TextView tv_totalprice_mod;
    @BindView(R.id.tv_totalpay_mod)
    TextView tv_totalpay_mod;


    /**
     * Set in initViewsAndEvents and used both for the detail request and for the logistics screen.
     */
    String id;


    @Override
    protected MachiningOrderDetailPresenter getPresenter() {
        return new MachiningOrderDetailPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("加工订单详情");

        // The starting intent must carry a Bundle with "id", as
        // MachiningOrderActivity.onItemClicked puts it; without a Bundle, getExtras returns null
        // and this call fails.
        id = getIntent().getExtras().getString("id");

        mPresenter.getMachiningOrderDetailInfo(id);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_machining_order_detail;
    }

    /**
     * ButterKnife wires this method to btn_detail_mod; the switch has only that one case.
     */
    @OnClick({R.id.btn_detail_mod})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_detail_mod:
                Bundle b = new Bundle();
                b.putString("orderId", id);
                // The order type is passed as the string "2" together with this order's id.
                b.putString("orderType", "2");
                startActivity(LogisticsDetailActivity.class, b);

                break;
        }
    }

    @Override
    public void getMachiningOrderDetailInfoOk(MachiningOrderDetailBean mod) {
        // Glide loads the image asynchronously, tied to this activity's lifecycle, so the text
        // below is set without waiting for it.
        Glide.with(this).load(mod.getImgUrl()).into(iv_mod);
        tv_name_mod.setText(mod.getClassifyName());
        // Java string concatenation turns a null value into the text "null" after the caption.
        tv_weight_mod.setText("体重：" + mod.getWeight());
        tv_age_mod.setText("年龄：" + mod.getAppointAge());
        tv_state_mod.setText("状态：" + mod.getStatusName());
        tv_username_mod.setText("收件人：" + mod.getAcceptName());
        tv_phone_mod.setText("联系电话：" + mod.getPhone());
        tv_address_mod.setText("收货地址：" + mod.getAddressDetail());
        tv_kuaidi_mod.setText("快递公司：" + mod.getSendCompany());
        tv_orderId_mod.setText("订单编号：" + mod.getHandingNum());
        tv_paytime_mod.setText("支付时间：" + mod.getPtimeVal());
        tv_paytype_mod.setText("支付方式：" + mod.getPayName());
        tv_totalprice_mod.setText("支付总额：¥" + mod.getTotalPrice());
        tv_totalpay_mod.setText("实付款：¥" + mod.getTotalPayPrice());
    }
}
