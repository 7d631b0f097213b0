/*
 * Shows one value-added order in detail. initViewsAndEvents reads the order id and asks
 * IncrementOrderDetailPresenter for it. getIncrementOrderDetailInfoOk writes the bean into the
 * views, picks the status layout from the server status, and stores the complaint phone number.
 * The click handler later offers to dial that number through a confirmation popup. The phone field
 * is the only state shared between the data callback and the click path.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.popupwindow.PopupWindowTwoButton;
import com.bm.ymqy.mine.entitys.IncrementOrderDetailBean;
import com.bm.ymqy.mine.presenter.IncrementOrderDetailContract;
import com.bm.ymqy.mine.presenter.IncrementOrderDetailPresenter;

/**
 *描述：增值订单详情
 */
public class IncrementOrderDetailActivity extends BaseActivity<IncrementOrderDetailContract.View, IncrementOrderDetailPresenter> implements IncrementOrderDetailContract.View {

    @BindView(R.id.tv_state_iod)
    TextView tv_state_iod;
    @BindView(R.id.tv_tousu_phone_iod)
    TextView tv_tousu_phone_iod;
    @BindView(R.id.tv_state_zhifu_iod)
    TextView tv_state_zhifu_iod;
    @BindView(R.id.tv_price_iod)
    TextView tv_price_iod;
    @BindView(R.id.tv_good_name_iod)
    TextView tv_good_name_iod;
    @BindView(R.id.tv_seller_iod)
    TextView tv_seller_iod;
    @BindView(R.id.tv_time_iod)
    TextView tv_time_iod;
    @BindView(R.id.tv_paytime_iod)
    TextView tv_paytime_iod;
    @BindView(R.id.tv_paytype_iod)
    TextView tv_paytype_iod;
    @BindView(R.id.tv_orderId_iod)
    TextView tv_orderId_iod;
    @BindView(R.id.tv_ordernum_iod)
    TextView tv_ordernum_iod;
    @BindView(R.id.tv_record1_iod)
    TextView tv_record1_iod;
    @BindView(R.id.tv_time_record_iod)
    TextView tv_time_record_iod;
    @BindView(R.id.rl_tuikui_iod)
    RelativeLayout rl_tuikui_iod;

    PopupWindowTwoButton popup;



    String id;
    /**
     * Because phone starts empty, tapping the phone view before the data arrives does nothing.
     */
    String phone="";

    @Override
    protected IncrementOrderDetailPresenter getPresenter() {
        return new IncrementOrderDetailPresenter(this,mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("订单详情");
        // getStringExtra returns null when the intent has no "id" extra, and that null is passed
        // on to the presenter.
        id=getIntent().getStringExtra("id");
        mPresenter.getIncrementOrderDetailInfo(id);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_increment_order_detail;
    }

    @Override
    public void getIncrementOrderDetailInfoOk(IncrementOrderDetailBean iod) {
        phone=iod.getComplainPhone();
        tv_tousu_phone_iod.setText(phone);
        tv_price_iod.setText(iod.getServerPrice());
        tv_good_name_iod.setText("商        品："+iod.getTypeName());
        tv_seller_iod.setText("商户简称："+iod.getSellerName());
        tv_paytime_iod.setText("支付时间："+iod.getPtimeVal());
        tv_paytype_iod.setText("支付方式："+iod.getPayType());
        tv_orderId_iod.setText("交易单号："+iod.getTradeNum());
        tv_ordernum_iod.setText("商户单号："+iod.getOrderNum());
        // The time row stays hidden for every status.
        tv_time_iod.setVisibility(View.GONE);
        phone=iod.getComplainPhone();
        tv_tousu_phone_iod.setText(phone);
        // The status must be non-null, since equals is called on it. Code "1" hides the refund
        // block, codes "2" and "3" take identical steps that show it, and any other value shows
        // the payment flag.
        String state=iod.getServerStatus();
        if (state.equals("1")){
            rl_tuikui_iod.setVisibility(View.GONE);
            tv_state_zhifu_iod.setText("当前状态："+iod.getStatusName());
            tv_state_iod.setText(iod.getStatusName());
            tv_state_iod.setTextColor(getResources().getColor(R.color.price));
        }else if (state.equals("2")){//退单
            rl_tuikui_iod.setVisibility(View.VISIBLE);
            tv_state_iod.setText(iod.getStatusName());
            tv_state_iod.setTextColor(getResources().getColor(R.color.price));
            // Html.fromHtml turns the font tag into a colour span. For example, refund "10.00" and
            // status name S give "当前状态：退款金额：10.00/S", with only the amount in colour.
            String content="当前状态：退款金额：<font color='#FFBB37'>"+iod.getRefundPrice()+"</font>/"+iod.getStatusName();
            tv_state_zhifu_iod.setText(Html.fromHtml(content));
            String content1="退款金额：<font color='#FFBB37'>"+iod.getRefundPrice()+"</font>/"+iod.getStatusName();
            tv_record1_iod.setText(Html.fromHtml(content1));
        }else if (state.equals("3")){//退单
            rl_tuikui_iod.setVisibility(View.VISIBLE);
            tv_state_iod.setText(iod.getStatusName());
            tv_state_iod.setTextColor(getResources().getColor(R.color.price));
            String content="当前状态：退款金额：<font color='#FFBB37'>"+iod.getRefundPrice()+"</font>/"+iod.getStatusName();
            tv_state_zhifu_iod.setText(Html.fromHtml(content));
            String content1="退款金额：<font color='#FFBB37'>"+iod.getRefundPrice()+"</font>/"+iod.getStatusName();
            tv_record1_iod.setText(Html.fromHtml(content1));
        }else{
            // This branch also covers an empty or unknown code, and it shows getIsPay rather than
            // the status name after the label.
            rl_tuikui_iod.setVisibility(View.GONE);
            tv_state_iod.setText(iod.getStatusName());
            tv_state_zhifu_iod.setText("当前状态："+iod.getIsPay());
            tv_state_iod.setTextColor(getResources().getColor(R.color.price));
            rl_tuikui_iod.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_tousu_phone_iod})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tousu_phone_iod:
                // If the number is null or empty, because no data has arrived yet or none was
                // sent, no popup is shown.
                if (phone!=null&&!phone.equals("")){
                    popup=new PopupWindowTwoButton(IncrementOrderDetailActivity.this);
                    popup.getTv_content().setText("您确定要拨打此\""+phone+"\"电话吗吗？");
                    popup.getTv_title().setText("温馨提示");
                    // OK dials and then closes the popup. Cancel only closes it.
                    popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            call(phone);
                            popup.dismiss();
                        }
                    });
                    popup.getTv_cancel().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popup.dismiss();
                        }
                    });
                    // contentLl comes from BaseActivity and serves as the anchor for the centred
                    // popup.
                    popup.showPopupWindow(contentLl, Gravity.CENTER);
                }
                break;
        }
    }

    private void call(String phone){
        // ACTION_DIAL opens the dialer with the number filled in, and the user still has to place
        // the call.
        Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
