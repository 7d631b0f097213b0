/*
 * Shows the details of one refund request. On start it reads the "id" extra and the stored user
 * id, attaches the goods adapter to the list in `data`, and asks the presenter for the detail. The
 * presenter answers through getApplyForRefundDetailInfoOk, which fills every view and stores the
 * refund status in `state` and the whole response in `afrDetailBean`. The commit button reads both
 * fields. For status "1" it opens a popup that sends a logistics number through the presenter.
 * addLogisticsNumOk then loads the detail again, so the screen shows the new status.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.NoScrollListView;
import com.bm.ymqy.common.views.popupwindow.BasePopupWindow;
import com.bm.ymqy.mine.adapters.AfaGoodDetailAdapter;
import com.bm.ymqy.mine.entitys.AfrDetailBean;
import com.bm.ymqy.mine.entitys.AfrDetailGoodBean;
import com.bm.ymqy.mine.presenter.ApplyForRefundDetailContract;
import com.bm.ymqy.mine.presenter.ApplyForRefundDetailPresenter;

import java.util.ArrayList;

/**
 * 退款详情
 *
 */
public class ApplyForRefundDetailActivity extends
        BaseActivity<ApplyForRefundDetailContract.View, ApplyForRefundDetailPresenter> implements
        ApplyForRefundDetailContract.View {

    @BindView(R.id.tv_state_order_detail)
    TextView tv_state_order_detail;
    @BindView(R.id.ll_tuikuan_afr_detail)
    LinearLayout ll_tuikuan_afr_detail;
    @BindView(R.id.tv_title_afr_detail)
    TextView tv_title_afr_detail;
    @BindView(R.id.tv_content_afr_detail)
    TextView tv_content_afr_detail;
    @BindView(R.id.btn_commit_afr_detail)
    TextView btn_commit_afr_detail;
    @BindView(R.id.nslv_goodsafr_afr_detail)
    NoScrollListView nslv;

    @BindView(R.id.tv_price_orderinfo_afr_detail)
    TextView tv_price_orderinfo_afr_detail;
    @BindView(R.id.tv_tuikuanjine_afr_detail)
    TextView tv_tuikuanjine_afr_detail;
    @BindView(R.id.tv_refundOrderNum_afrd)
    TextView tv_refundOrderNum_afrd;
    @BindView(R.id.tv_time_afrd)
    TextView tv_time_afrd;
    @BindView(R.id.tv_refundReason_afrd)
    TextView tv_refundReason_afrd;
    @BindView(R.id.tv_refundContent_afrd)
    TextView tv_refundContent_afrd;
    @BindView(R.id.tv_name_afr_detail)
    TextView tv_name_afr_detail;
    @BindView(R.id.tv_phone_afr_detail)
    TextView tv_phone_afr_detail;
    @BindView(R.id.tv_address_afr_detail)
    TextView tv_address_afr_detail;
    @BindView(R.id.tv_orderId_afr_detail)
    TextView tv_orderId_afr_detail;
    @BindView(R.id.tv_time_orderinfo_afr_detail)
    TextView tv_time_orderinfo_afr_detail;
    @BindView(R.id.tv_zhifufangshi_orderinfo_afr_detail)
    TextView tv_zhifufangshi_orderinfo_afr_detail;


    AfaGoodDetailAdapter adapter;

    ArrayList<AfrDetailGoodBean> data;
    /**
     * `id` comes from the launching intent and `state` is the refund status from the last loaded
     * detail. The click handler reads `state`, so it is only set once a detail response has
     * arrived.
     */
    String id, state, userId;
    /**
     * Latest detail response, kept so the popup's confirm handler can read the refund order id
     * from it.
     */
    AfrDetailBean afrDetailBean;
    BasePopupWindow popup;
    View conentView;

    @Override
    protected ApplyForRefundDetailPresenter getPresenter() {
        return new ApplyForRefundDetailPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("订单详情");
        // The list screen's onItemClick puts this "id" extra, and it is needed both for the first
        // load and for reloads.
        id = getIntent().getExtras().getString("id");
        userId = SpUtil.getString(ApplyForRefundDetailActivity.this, MyApplication.USERID);
        data = new ArrayList<>();
        adapter = new AfaGoodDetailAdapter(mContext, data,false);
        nslv.setAdapter(adapter);
        // The result arrives asynchronously in getApplyForRefundDetailInfoOk, so the views stay
        // unfilled until then.
        mPresenter.getApplyForRefundDetailInfo(id, userId);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_apply_for_refund_detail;
    }

    @OnClick({R.id.btn_commit_afr_detail})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit_afr_detail:
                // Status "1" lets the user enter a logistics number through the popup.
                if (state.equals("1")) {
                    initPopup();
                } else if (state.equals("2")) {

                }
                break;
        }
    }

    @Override
    public void getApplyForRefundDetailInfoOk(AfrDetailBean bean) {
        afrDetailBean = bean;
        // This status drives both the button label below and the branch taken in onClick.
        state = bean.getRefundOrder().getRefundStatus();
        tv_state_order_detail.setText(bean.getRefundStatusName());
        // "1" is matched exactly. The next branch uses contains, so any status with the character
        // 2 in it, for example "2" or "12", shows the "view logistics" label. Every other status
        // hides the button.
        if (state.equals("1")) {
            btn_commit_afr_detail.setText("填写物流单号");
            btn_commit_afr_detail.setVisibility(View.VISIBLE);
        } else if (state.contains("2")) {
            btn_commit_afr_detail.setText("查看物流");
            btn_commit_afr_detail.setVisibility(View.VISIBLE);
        } else {
            btn_commit_afr_detail.setVisibility(View.GONE);
        }
        // the detail is reloaded after adding a logistics number
        data.clear();
        data.addAll(bean.getRefundOrderSkuList());

        // `data` is cleared and refilled in place rather than replaced, and the adapter is then
        // told to redraw.
        adapter.notifyDataSetChanged();

        ll_tuikuan_afr_detail.setVisibility(View.VISIBLE);
        tv_title_afr_detail.setText("标题：" + bean.getRefundOrder().getReplyTitle());
        tv_title_afr_detail.setVisibility(View.VISIBLE);
        tv_content_afr_detail.setText("内容：" + bean.getRefundOrder().getReply());
        tv_content_afr_detail.setVisibility(View.VISIBLE);
        tv_refundOrderNum_afrd.setText("退款编号：" + bean.getRefundOrder().getRefundOrderNum());
        tv_time_afrd.setText("提交时间：" + bean.getRefundOrder().getCtime());
        // The refund amount is the first goods line's sumprice only, so this needs at least one
        // entry in the list. Html.fromHtml renders the font tag, so only the amount is colored.
        String moneyHtml = "退款金额：<font color='#FFBB37'>" + "¥" + bean.getRefundOrderSkuList().get(0).getSumprice() + "</font>";
        tv_tuikuanjine_afr_detail.setText(Html.fromHtml(moneyHtml));
        tv_refundReason_afrd.setText("退款原因：" + bean.getRefundOrder().getRefundReason());
        tv_refundContent_afrd.setText("退款说明：" + bean.getRefundOrder().getRefundContent());
        tv_name_afr_detail.setText(bean.getRefundOrder().getRefundUserName());
        tv_phone_afr_detail.setText(bean.getRefundOrder().getLinkPhone());
        tv_address_afr_detail.setText(bean.getRefundOrder().getRefundAddress());
        tv_orderId_afr_detail.setText("订单编号：" + bean.getRefundOrder().getOrderNum());
        tv_time_orderinfo_afr_detail.setText("提交时间：" + bean.getRefundOrder().getBuyTime());
        // buyType "1" is WeChat, "2" UnionPay; any other value is shown as Alipay.
        if (bean.getRefundOrder().getBuyType().equals("1")) {
            tv_zhifufangshi_orderinfo_afr_detail.setText("支付方式：微信支付");
        } else if (bean.getRefundOrder().getBuyType().equals("2")) {
            tv_zhifufangshi_orderinfo_afr_detail.setText("支付方式：银联支付");
        } else {
            tv_zhifufangshi_orderinfo_afr_detail.setText("支付方式：支付宝支付");
        }
        // The paid amount comes from the refund order's buyMoney, not from the goods lines, and is
        // colored the same way as the refund amount.
        String moneyHtml2 = "付款金额：<font color='#FFBB37'>" + "¥" + bean.getRefundOrder().getBuyMoney() + "</font>";
        tv_price_orderinfo_afr_detail.setText(Html.fromHtml(moneyHtml2));

    }

    @Override
    public void addLogisticsNumOk(String s) {
        ToastUtils.showMsg(s);
        mPresenter.getApplyForRefundDetailInfo(id, userId);
    }

    /**
     * Builds a new popup each time it is called and wires its three controls. Cancel and the
     * rl_add_logisticsid area both just dismiss it.
     */
    private void initPopup() {
        popup = new BasePopupWindow(this, R.layout.pupup_add_logisticsid, -1, -1);
        conentView = popup.getConentView();
        final EditText ed = (EditText) conentView.findViewById(R.id.et_add_logisticsid);
        conentView.findViewById(R.id.tv_add_logisticsid_bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        conentView.findViewById(R.id.rl_add_logisticsid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        conentView.findViewById(R.id.tv_add_logisticsid_bt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so whitespace alone counts as empty. An empty input gets a
                // toast and the popup stays open.
                String num = ed.getText().toString().trim();
                if (num == null || num.equals("")) {
                    ToastUtils.showMsg("请输入物流单号");
                } else {
                    // The refund order id comes from the detail stored by the last callback. The
                    // popup closes right after the request is sent, without waiting for the reply.
                    mPresenter.addLogisticsNum(userId, num, afrDetailBean.getRefundOrder().getRefundOrderId());
                    popup.dismiss();
                }
            }
        });

        // Shown centered, anchored to contentLl.
        popup.showPopupWindow(contentLl, Gravity.CENTER);
    }
}
