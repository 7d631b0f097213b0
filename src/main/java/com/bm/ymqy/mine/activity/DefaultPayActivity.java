/*
 * Shows and changes the user's default payment method as three mutually exclusive check boxes. On
 * start it reads the saved user id and asks the presenter for the current default, which returns
 * through initData and checks one box. Tapping a row checks only that row's box and sends code
 * "1", "2" or "3" to the presenter. On success setPayOk shows the message, stores the returned
 * method on the application instance and closes the screen.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.mine.entitys.DefaultPayBean;
import com.bm.ymqy.mine.presenter.DefaultPayContract;
import com.bm.ymqy.mine.presenter.DefaultPayPresenter;

/**
 * ***************************************
 * 功    能：默认支付方式
 * ****************************************
 */

public class DefaultPayActivity extends BaseActivity<DefaultPayContract.View, DefaultPayPresenter> implements DefaultPayContract.View {


    @BindView(R.id.cb_weixin_dp)
    CheckBox cb_weixin_dp;

    @BindView(R.id.cb_zhifubao_dp)
    CheckBox cb_zhifubao_dp;

    @BindView(R.id.cb_yinlan_dp)
    CheckBox cb_yinlan_dp;


    /**
     * Read once in initViewsAndEvents and passed unchanged to both initData and every setPay call.
     */
    String userId;

    @Override
    protected DefaultPayPresenter getPresenter() {
        return new DefaultPayPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);

        setTitleName("付款方式");

        // Must be set before the presenter call below and before any row click, since both pass it
        // on.
        userId = SpUtil.getString(this, MyApplication.USERID);

        mPresenter.initData(userId);

    }

    @OnClick({R.id.rl_weixin_dp, R.id.rl_zhifubao_dp, R.id.rl_yinlan_dp})
    void onClick(View v) {
        // Each case checks its own box and clears the other two before calling setPay, so the
        // boxes change before the presenter replies.
        switch (v.getId()) {

            case R.id.rl_weixin_dp:
                cb_weixin_dp.setChecked(true);
                cb_yinlan_dp.setChecked(false);
                cb_zhifubao_dp.setChecked(false);

                // cb_weixin_dp maps to "1", cb_zhifubao_dp to "2" and cb_yinlan_dp to "3",
                // matching the values initData reads back.
                mPresenter.setPay(userId, "1");

                break;

            case R.id.rl_zhifubao_dp:

                cb_weixin_dp.setChecked(false);
                cb_yinlan_dp.setChecked(false);
                cb_zhifubao_dp.setChecked(true);

                mPresenter.setPay(userId, "2");

                break;

            case R.id.rl_yinlan_dp:

                cb_weixin_dp.setChecked(false);
                cb_yinlan_dp.setChecked(true);
                cb_zhifubao_dp.setChecked(false);

                mPresenter.setPay(userId, "3");

                break;
        }
    }


    @Override
    protected int getContentViewID() {
        return R.layout.ac_default_pay;
    }

    /**
     * 默认支付方式
     *
     * @param model DefaultPayBean
     */
    @Override
    public void initData(DefaultPayBean model) {

        // Only "1" and "2" are matched here; null or any other value, such as "3" or "7", falls to
        // the else branch and checks cb_yinlan_dp.
        if (model.getPayDefault() != null && model.getPayDefault().equals("1")) {
            cb_weixin_dp.setChecked(true);
            cb_yinlan_dp.setChecked(false);
            cb_zhifubao_dp.setChecked(false);
        } else if (model.getPayDefault() != null && model.getPayDefault().equals("2")) {
            cb_weixin_dp.setChecked(false);
            cb_yinlan_dp.setChecked(false);
            cb_zhifubao_dp.setChecked(true);
        } else {
            cb_weixin_dp.setChecked(false);
            cb_yinlan_dp.setChecked(true);
            cb_zhifubao_dp.setChecked(false);
        }

    }

    @Override
    public void setPayOk(String msg, String payDefault) {
        ToastUtils.showMsg(msg);

        // The value comes from the presenter's reply, not from the clicked row, and is stored
        // before finish closes the screen.
        MyApplication.getInstance().savePayMethod(payDefault);

        finish();
    }
}
