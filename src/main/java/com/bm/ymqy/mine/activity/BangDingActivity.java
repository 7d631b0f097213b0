/*
 * Shows which of three third-party accounts (WeChat, QQ, Sina Weibo) are bound to the signed-in
 * user, and opens a notice popup when a row is tapped. On start it reads the stored user id and
 * asks the presenter to load the binding data. The presenter calls back into initData with a
 * BangDingBean, whose three status strings set the row labels. Each row tap builds a new
 * BindingPopupWindow in the popup field, fills its icon and texts, and shows it centred on
 * contentLl. Every button in these popups only dismisses it.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.SpUtil;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.popupwindow.BindingPopupWindow;
import com.bm.ymqy.mine.entitys.BangDingBean;
import com.bm.ymqy.mine.presenter.BangDingContract;
import com.bm.ymqy.mine.presenter.BangDingPresenter;

/**
 * Acts as the View side of the binding contract: the presenter made in getPresenter reports its
 * result back through initData.
 */
public class BangDingActivity extends BaseActivity<BangDingContract.View, BangDingPresenter> implements BangDingContract.View {
    @BindView(R.id.tv_weixin_bangding)
    TextView tv_weixin_bangding;
    @BindView(R.id.tv_qq_bangding)
    TextView tv_qq_bangding;
    @BindView(R.id.tv_xinlang_bangding)
    TextView tv_xinlang_bangding;

    /**
     * Replaced on every row tap. The click listeners read this field when they fire, so they
     * dismiss whichever popup was created last.
     */
    BindingPopupWindow popup;
    String userId;
    BangDingBean model;

    @Override
    protected BangDingPresenter getPresenter() {
        return new BangDingPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("第三方绑定");
        // The id is read from shared preferences and passed to the presenter as read; there is no
        // login check on this screen.
        userId = SpUtil.getString(this, MyApplication.USERID);
        mPresenter.initData(userId);
    }

    /**
     * One handler serves all three rows. Each branch builds its popup from scratch instead of
     * reusing the previous one.
     */
    @OnClick({R.id.rl_xinlang_bangding, R.id.rl_weixin_bangding, R.id.rl_QQ_bangding})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_xinlang_bangding:
                popup = new BindingPopupWindow(this);
                popup.getIv().setImageResource(R.drawable.error);
                final String contentA = "如需解绑，请先绑定其他第三方帐号";
                final String titleA = "该新浪微博绑定了账号";
                final String qu = "去绑定";
                popup.getTv_content().setText(contentA);
                popup.getTv_title().setText(titleA);
                popup.getTv_ok().setText(qu);
                popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        popup.dismiss();
                    }
                });
                // The Weibo notice has a single confirm button, so the cancel button is hidden.
                popup.hideCancel();
                popup.showPopupWindow(contentLl, Gravity.CENTER);
                break;
            case R.id.rl_weixin_bangding:
                popup = new BindingPopupWindow(this);
                popup.getIv().setImageResource(R.drawable.error);
                final String contentA1 = "账号绑定，换绑后该账号将被注销，确定要换绑到当前账号吗？";
                final String titleA1 = "该微信已被";
                popup.getTv_content().setText(contentA1);

                popup.getTv_title().setText(titleA1);
                // In the WeChat dialog, confirm and cancel both only dismiss; neither sends
                // anything to the presenter.
                popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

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
                break;

            case R.id.rl_QQ_bangding:
                popup = new BindingPopupWindow(this);
                popup.getIv().setImageResource(R.drawable.success);
                final String contentA2 = "解绑成功";
                final String titleA2 = "您还可以使用XXX登录此账号";
                final String I_know = "知道了";
                // The QQ branch uses the success icon and hides the name part. The short result
                // text goes to the title, through Html.fromHtml, and the longer hint goes to the
                // content.
                popup.hideName();
                popup.getTv_content().setText(titleA2);
                popup.getTv_title().setText(Html.fromHtml(contentA2));
                popup.getTv_ok().setText(I_know);
                popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        popup.dismiss();
                    }
                });
                popup.hideCancel();
                popup.showPopupWindow(contentLl, Gravity.CENTER);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_bangding;
    }

    @Override
    public void initData(BangDingBean model) {
        this.model = model;
        // Only a status that is exactly "0" shows 已绑定; null, empty or any other value shows 未绑定.
        // The null test runs first, so a missing field never throws. QQ and Weibo follow the same
        // rule.
        if (model.getWechat() != null && model.getWechat().equals("0")) {
            tv_weixin_bangding.setText("已绑定");
        } else {
            tv_weixin_bangding.setText("未绑定");
        }

        if (model.getTencent() != null && model.getTencent().equals("0")) {
            tv_qq_bangding.setText("已绑定");
        } else {
            tv_qq_bangding.setText("未绑定");
        }

        if (model.getWeibo() != null && model.getWeibo().equals("0")) {
            tv_xinlang_bangding.setText("已绑定");
        } else {
            tv_xinlang_bangding.setText("未绑定");
        }

    }
}
