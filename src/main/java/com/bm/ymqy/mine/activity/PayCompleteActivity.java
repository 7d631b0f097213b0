/*
 * Payment-success screen: shows the payment method passed in the intent's type extra and the
 * amount held by the application singleton, with buttons back to the shop or on to the order list.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.shop.activity.ShopActivty;

public class PayCompleteActivity extends BaseActivity{

    @BindView(R.id.tv_time_pay_complete)
    TextView tv_time_pay_complete;
    @BindView(R.id.tv_price)
    TextView tv_price;


    @Override
    protected int getContentViewID() {
        return R.layout.ac_pay_complete;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("支付成功");
        // A missing type extra is concatenated as the text null.
        tv_time_pay_complete.setText("支付方式:"+getIntent().getStringExtra("type"));
        // The amount comes from the application-wide singleton, not from the intent.
        tv_price.setText("¥ "+MyApplication.getInstance().getMoney());

    }

    @OnClick({R.id.btn_back_pay_complete,R.id.btn_order_pay_complete})
    void onClick(View v){
        switch (v.getId()){
            case R.id.btn_back_pay_complete:
                // Opens the shop without finishing, so this screen stays on the back stack; the
                // order button below finishes it.
                startActivity(ShopActivty.class);
                break;
            case R.id.btn_order_pay_complete:
                startActivity(MyOrderActivity.class);
                finish();
                break;
        }
    }
}
