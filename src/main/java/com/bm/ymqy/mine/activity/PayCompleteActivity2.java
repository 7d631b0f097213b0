/*
 * Second payment-success screen sharing ac_pay_complete: it shows the method from the intent and
 * the amount from the application singleton, relabels the back button to go home, and reads a type
 * code from the application singleton. That code decides which order list the order button opens;
 * the screen finishes after a match, while unknown or empty codes leave it open and do nothing.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.home.activity.HomeActivity;

public class PayCompleteActivity2 extends BaseActivity{

    @BindView(R.id.tv_time_pay_complete)
    TextView tv_time_pay_complete;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.btn_back_pay_complete)
    TextView btn_back_pay_complete;


    /**
     * Order-category code read from MyApplication.getType1 in initViewsAndEvents; onClick relies
     * on it being set there.
     */
    String type;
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
        // The shared layout's back button is relabelled because this screen leads to HomeActivity
        // rather than the shop.
        btn_back_pay_complete.setText("返回首页");
        tv_time_pay_complete.setText("支付方式: "+getIntent().getStringExtra("type"));
        tv_price.setText("¥ "+MyApplication.getInstance().getMoney());
        type = MyApplication.getInstance().getType1();
    }

    @OnClick({R.id.btn_back_pay_complete,R.id.btn_order_pay_complete})
    void onClick(View v){
        switch (v.getId()){
            case R.id.btn_back_pay_complete:
                // Home is opened without finish, leaving this screen on the back stack.
                startActivity(HomeActivity.class);
                break;
            case R.id.btn_order_pay_complete:
                // IncrementOrderActivity reads the sheep ("id", "name") at once; the pay flow carries
                // none, so both are empty.
                Bundle all = new Bundle();
                all.putString("id", "");
                all.putString("name", "");
                // Only exact matches count: renyang goes to adopt orders, machining to machining
                // orders, managementfees to management fees, order to MyOrderActivity, and dyeing,
                // shower, vcr, photo and wonderland all to IncrementOrderActivity with the empty
                // sheep bundle.
                if(!TextUtils.isEmpty(type) && type.equals("renyang")){
                    startActivity(com.bm.ymqy.mine.activity.AdoptOrderActivity.class);
                    finish();
                }else if(!TextUtils.isEmpty(type) && type.equals("dyeing")){
                    // Each branch finishes after starting its target, so this screen is removed
                    // from the back stack.
                    startActivity(com.bm.ymqy.mine.activity.IncrementOrderActivity.class, all);
                    finish();
                }else if(!TextUtils.isEmpty(type) && type.equals("shower")){
                    startActivity(com.bm.ymqy.mine.activity.IncrementOrderActivity.class, all);
                    finish();
                }else if(!TextUtils.isEmpty(type) && type.equals("vcr")){
                    startActivity(com.bm.ymqy.mine.activity.IncrementOrderActivity.class, all);
                    finish();
                }else if(!TextUtils.isEmpty(type) && type.equals("machining")){
                   startActivity(com.bm.ymqy.mine.activity.MachiningOrderActivity.class);
                    finish();
                }else if(!TextUtils.isEmpty(type) && type.equals("photo")){
                    startActivity(com.bm.ymqy.mine.activity.IncrementOrderActivity.class, all);
                    finish();
                }else if(!TextUtils.isEmpty(type) && type.equals("wonderland")){
                    startActivity(com.bm.ymqy.mine.activity.IncrementOrderActivity.class, all);
                    finish();
                }else if(!TextUtils.isEmpty(type) && type.equals("managementfees")){
                    startActivity(com.bm.ymqy.mine.activity.ManagementExpenseActiviy.class);
                    finish();
                }else if(!TextUtils.isEmpty(type) && type.equals("order")){
                    startActivity(com.bm.ymqy.mine.activity.MyOrderActivity.class);
                    finish();
                }

                break;
        }
    }
}
