/*
 * Shows one sheep class and starts its adoption. initViewsAndEvents reads the class id from the
 * extras and asks the presenter for the class, which arrives in initData and fills the views. The
 * adopt button checks for a logged-in user and asks the presenter to save an order. saveOrderOk
 * then sends the returned order to PayActivity with the type "renyang" and the order's total as
 * the amount.
 */
package com.bm.ymqy.farm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.farm.entitys.SheepClassifyDetailBean;
import com.bm.ymqy.farm.presenter.SheepDetailContract;
import com.bm.ymqy.farm.presenter.SheepDetailPresenter;
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bumptech.glide.Glide;

/**
 * One sheep class (extra animalClassifyId): picture, name, price and adoption terms. 认养 creates
 * an adoption order for one sheep and opens PayActivity with it, as the adoption order list's pay
 * button does.
 */
public class SheepDetailActivity extends BaseActivity<SheepDetailContract.View, SheepDetailPresenter> implements SheepDetailContract.View {

    @BindView(R.id.iv_sheep_detail)
    ImageView iv_sheep_detail;
    @BindView(R.id.tv_name_sheep_detail)
    TextView tv_name_sheep_detail;
    @BindView(R.id.tv_price_sheep_detail)
    TextView tv_price_sheep_detail;
    @BindView(R.id.tv_age_sheep_detail)
    TextView tv_age_sheep_detail;
    @BindView(R.id.tv_weight_sheep_detail)
    TextView tv_weight_sheep_detail;
    @BindView(R.id.tv_time_sheep_detail)
    TextView tv_time_sheep_detail;
    @BindView(R.id.tv_describe_sheep_detail)
    TextView tv_describe_sheep_detail;
    @BindView(R.id.tv_rule_sheep_detail)
    TextView tv_rule_sheep_detail;

    /**
     * Read from the extras once and reused by the adopt button. It is null when the activity
     * starts without extras, and is then still passed to the presenter.
     */
    String animalClassifyId;

    @Override
    protected int getContentViewID() {
        return R.layout.ac_sheep_detail;
    }

    @Override
    protected SheepDetailPresenter getPresenter() {
        return new SheepDetailPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName(getString(R.string.farm_sheep_detail_title));
        Bundle extras = getIntent().getExtras();
        animalClassifyId = extras == null ? null : extras.getString("animalClassifyId");
        mPresenter.initData(animalClassifyId);
    }

    @Override
    public void initData(SheepClassifyDetailBean bean) {
        // A null bean leaves every view as the layout defines it.
        if (bean == null)
            return;
        // The placeholder shows while the picture loads, and Glide ties the load to this
        // activity's lifecycle.
        Glide.with(this).load(bean.getImgUrl()).placeholder(R.drawable.shangpingyang).into(iv_sheep_detail);
        tv_name_sheep_detail.setText(bean.getClassifyName());
        tv_price_sheep_detail.setText("¥" + bean.getClassifyPrice());
        // Age, weight and time are inserted into format string resources rather than shown as raw
        // text.
        tv_age_sheep_detail.setText(getString(R.string.farm_sheep_age, bean.getClassifyAge()));
        tv_weight_sheep_detail.setText(getString(R.string.farm_sheep_weight, bean.getWeight()));
        tv_time_sheep_detail.setText(getString(R.string.farm_sheep_time, bean.getAppointTime()));
        tv_describe_sheep_detail.setText(bean.getClassifyDescribe());
        tv_rule_sheep_detail.setText(bean.getAppointRule());
    }

    @OnClick({R.id.btn_renyang_sheep_detail})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_renyang_sheep_detail:
                String userId = SpUtil.getString(this, MyApplication.USERID);
                // The stored user id counts as absent when it is null, empty or the literal text
                // "null". In that case the login screen opens and no order is made.
                if (userId == null || userId.equals("") || userId.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    startActivityForResult(new Intent(this, LoginActivity.class), 0);
                    return;
                }
                // One sheep per order.
                mPresenter.saveOrder(userId, animalClassifyId, "1");
                break;
        }
    }

    @Override
    public void saveOrderOk(OrderBean bean) {
        // The order bean goes in as a Serializable extra, and its total_amount becomes the money
        // extra that PayActivity shows and stores.
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("type", "renyang");
        intent.putExtra("orderbean", bean);
        intent.putExtra("money", bean.getTotal_amount());
        startActivity(intent);
    }
}
