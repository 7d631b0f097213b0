/*
 * Shows one order's details for the logged-in user and offers the actions its status allows. The
 * order id comes from the intent, and OrderDetailPresenter is asked for the order. The presenter
 * answers through the OrderDetailContract.View callbacks, and getOrderDetailInfoOk stores the bean
 * and status string that initView, onClick and the goods adapter then rely on. Statuses "0" to
 * "4", and any other value, pick the icon, texts, visible sections and what the two bottom buttons
 * do. Cancelling, confirming receipt, submitting a refund and returning from a refund application
 * reload the order so the screen redraws, while a delete closes the screen. While an order is
 * unpaid, a Handler-driven countdown ticks each second and reloads the order when the time runs
 * out.
 */
package com.bm.ymqy.mine.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.NoScrollListView;
import com.bm.ymqy.common.views.popupwindow.BasePopupWindow;
import com.bm.ymqy.common.views.popupwindow.PopupWindowTwoButton;
import com.bm.ymqy.farm.activity.PayActivity;
import com.bm.ymqy.mine.adapters.MyOrderDetailGoodsAdapter;
import com.bm.ymqy.mine.adapters.SelectCauseAdapter;
import com.bm.ymqy.mine.adapters.SelectReasonAdapter;
import com.bm.ymqy.mine.entitys.AddressBeen;
import com.bm.ymqy.mine.entitys.CauseBean;
import com.bm.ymqy.mine.entitys.OrderDetailBean;
import com.bm.ymqy.mine.entitys.RefundReasonBean;
import com.bm.ymqy.mine.presenter.OrderDetailContract;
import com.bm.ymqy.mine.presenter.OrderDetailPresenter;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.bm.ymqy.shop.activity.WriteOrderActivity;

import java.util.ArrayList;
import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/**
 * Serves both as the view the presenter calls back and as the listener for refund and return taps
 * raised by MyOrderDetailGoodsAdapter rows.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailContract.View, OrderDetailPresenter> implements OrderDetailContract.View, MyOrderDetailGoodsAdapter.MyOrderDetailGoodsAdapterOnClick {


    @BindView(R.id.tv_state_order_detail)            //状态名称
    TextView tv_state_order_detail;

    @BindView(R.id.tv_time_order_detail)            //时间 第一个
    TextView tv_time_order_detail;

    @BindView(R.id.iv_state_order_detail)            //状态图片
    ImageView iv_state_order_detail;

    @BindView(R.id.tv_state1_order_detail)            //物流状态
            TextView tv_state1_order_detail;

    @BindView(R.id.tv_time1_order_detail)            //时间 第二个
            TextView tv_time1_order_detail;

    @BindView(R.id.tv_orderId_order_detail)            //订单编号
            TextView tv_orderId_order_detail;

    @BindView(R.id.tv_name_order_detail)            //用户名
            TextView tv_name_order_detail;

    @BindView(R.id.tv_phone_order_detail)            //电话号码
            TextView tv_phone_order_detail;

    @BindView(R.id.tv_address_order_detail)            //地址
            TextView tv_address_order_detail;

    @BindView(R.id.btn_fukuai_order_detail)            //立即付款/提醒发货/确认收货/再次购买
    TextView btn_fukuai_order_detail;


    @BindView(R.id.btn_cancel_order_detail)            //取消订单/删除订单
    TextView btn_cancel_order_detail;

    @BindView(R.id.nslv_goodsorder_detail)          //商品信息列表
            NoScrollListView nslv;

    @BindView(R.id.ll_btn_order_detail)                //底部按钮布局显隐
            LinearLayout ll_btn_order_detail;

    @BindView(R.id.rl_comment_order_detail)                //评论区显隐
            RelativeLayout rl_comment_order_detail;

    @BindView(R.id.rl_state_order_detail)                //快递区显隐
            RelativeLayout rl_state_order_detail;

    @BindView(R.id.tv_comment_order_detail)                //评论内容
            TextView tv_comment_order_detail;

    /**
     * Last loaded order. It is assigned only in getOrderDetailInfoOk and read by initView and the
     * pay button, so both need a completed load first.
     */
    OrderDetailBean odb;

    @BindView(R.id.tv_time_orderinfo_detail)            //提交时间
            TextView tv_time_orderinfo_detail;

    @BindView(R.id.tv_zhifufangshi_orderinfo_detail)            //支付类型
            TextView tv_zhifufangshi_orderinfo_detail;

    @BindView(R.id.tv_price_orderinfo_detail)            //付款金额/付款时间
            TextView tv_price_orderinfo_detail;

    @BindView(R.id.btn_copy_order_detail)            //复制
            TextView btn_copy_order_detail;

    @BindView(R.id.iv_comment_order_detail)            //评论
            ImageView iv_comment_order_detail;

    @BindView(R.id.rl_address_order_detail)            //地址布局
            RelativeLayout rl_address_order_detail;

    /**
     * Shared by the confirm-receipt and delete dialogs and reassigned each time one opens. Its
     * button listeners dismiss whatever dialog the field holds when they are clicked.
     */
    PopupWindowTwoButton popup;
    /**
     * Reason picker for cancelling, built again by initPopup each time the cancel reasons arrive.
     */
    BasePopupWindow popupCancel;
    /**
     * Reason picker for a refund, built again by initPopupTuikuan each time refund reasons arrive
     * for a goods row.
     */
    BasePopupWindow popupTuikuan;
    /**
     * Created in the instance initializer below and posted to handler only from the unpaid branch
     * of initView.
     */
    Runnable countdown;

    @Override
    protected OrderDetailPresenter getPresenter() {
        // mDataRepository is inherited from BaseActivity and handed to the presenter with this
        // view.
        return new OrderDetailPresenter(this, mDataRepository);
    }

    String userId;
    /**
     * Order id from the intent. It goes into every presenter call about this order and to the
     * logistics and refund screens.
     */
    String id;
    /**
     * Order status string from the loaded order info. It stays null until the first load succeeds,
     * and every branch in initView and onClick compares against it.
     */
    String state;

    /**
     * Milliseconds left before the unpaid order expires: end time minus the server's current time,
     * then lowered by 1000 on each countdown tick.
     */
    long time;
    /**
     * Created in initViewsAndEvents on the UI thread, so the countdown's posted runs touch the
     * views on the thread that owns them.
     */
    Handler handler;

    View conentViewCancel;
    View conentViewTuikuan;

    /**
     * Both reason lists are created once and kept. The callbacks clear and refill them, and the
     * popup adapters are built over these same instances.
     */
    ArrayList<CauseBean> dataCancel;
    ArrayList<RefundReasonBean> dataTuikuan;
    SelectCauseAdapter adapterCancel;
    SelectReasonAdapter adapterTuikuan;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("订单详情");

        // Extra "id" holds the order id used by all later requests.
        id = getIntent().getStringExtra("id");

        handler = new Handler();
        dataCancel = new ArrayList<>();
        dataTuikuan = new ArrayList<>();

        userId = SpUtil.getString(this, MyApplication.USERID);
        // An empty value or the literal text "null" also counts as logged out. Handler and the two
        // reason lists are created before the early return.
        if (userId == null || userId.equals("") || userId.equals("null")) {
            ToastUtils.showMsg("您还没有登录");
            Intent it = new Intent(this, LoginActivity.class);
            // Request code 0 marks the login round trip that onActivityResult handles.
            startActivityForResult(it, 0);
            return;
        }

        // The answer arrives in getOrderDetailInfoOk, which fills the screen.
        mPresenter.getOrderDetailInfo(userId, id);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from login with RESULT_OK reloads the user id, because it was missing when the
        // screen opened.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            userId = SpUtil.getString(this, MyApplication.USERID);
            mPresenter.getOrderDetailInfo(userId, id);
        } else if (requestCode == 0) {
            ToastUtils.showMsg("您还没有登录");
            finish();
        }
        // The address picker reports a chosen address with result code 102 rather than RESULT_OK.
        if (requestCode == 1 && resultCode == 102) {
            AddressBeen ab = data.getParcelableExtra("addressBean");
            tv_name_order_detail.setText(ab.getUserName());

            String phone = ab.getPhone();
            // Masks the middle of the number, so 13812345678 shows as 138****5678. Only this path
            // masks it, and the load in getOrderDetailInfoOk shows it in full.
            tv_phone_order_detail.setText(phone.substring(0, 3) + "****" + phone.substring(7));

            tv_address_order_detail.setText(ab.getAddressDetailBusi());

            //修改订单地址
            mPresenter.updateAddress(id, ab.getAddressId(), userId);

        }

        // Request code 2 is the refund application opened from a goods row. On success the order
        // is reloaded to show the new row state.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            mPresenter.getOrderDetailInfo(userId, id);
        }

    }

    /**
     * Sets the status icon, texts, section visibility and bottom buttons from state, then binds
     * the goods list. Each branch only touches the views it names, so a view made visible by an
     * earlier load keeps that visibility unless a later branch hides it.
     */
    private void initView() throws InterruptedException {

        if (state.equals("0")) {
            iv_state_order_detail.setImageResource(R.drawable.state_order_detail);
            tv_state_order_detail.setText(getStateName(state));      //状态名称

            String str;
            // Both values come from the order bean in milliseconds. For example, an end time
            // 3725000 ms after now gives time 3725000 and a label of 01小时 02分 05秒.
            time = odb.getEndTime() - odb.getNowTime();
            str = "剩余 <font color='#333333' font-size:20px>" + getTime(time)
                    + "</font>";
            tv_time_order_detail.setText(Html.fromHtml(str));       //剩余时间
            // Ticks start only while time remains. When the deadline has already passed, the label
            // shows 00 for every field and no reload is triggered.
            if (time > 0) {
                // post runs the first tick at once. That tick redraws, schedules the next one 1000
                // ms later and then lowers time.
                handler.post(countdown);
            }

            tv_zhifufangshi_orderinfo_detail.setVisibility(View.VISIBLE);
            tv_price_orderinfo_detail.setVisibility(View.VISIBLE);
            String str1;
            str1 = "付款金额：<font color='#333333'>¥" + odb.getOrderInfo().getTotalAmountReal()
                    + "</font>";
            tv_price_orderinfo_detail.setText(Html.fromHtml(str1));

            btn_fukuai_order_detail.setText("立即付款");
            btn_fukuai_order_detail.setVisibility(View.VISIBLE);

            btn_cancel_order_detail.setText("取消订单");
            btn_cancel_order_detail.setVisibility(View.VISIBLE);

        } else if (state.equals("1")) {
            iv_state_order_detail.setImageResource(R.drawable.state1_order_detail);
            tv_state_order_detail.setText(getStateName(state));      //状态名称
            tv_time_order_detail.setText(odb.getWaitSendTimt());


            tv_zhifufangshi_orderinfo_detail.setVisibility(View.VISIBLE);
            tv_price_orderinfo_detail.setVisibility(View.VISIBLE);
            tv_price_orderinfo_detail.setText("付款时间：" + odb.getOrderInfo().getPaymentTime());


            btn_fukuai_order_detail.setText("提醒发货");
            btn_fukuai_order_detail.setVisibility(View.VISIBLE);
            btn_cancel_order_detail.setVisibility(View.GONE);

        } else if (state.equals("2")) {
            iv_state_order_detail.setImageResource(R.drawable.state2_order_detail);
            tv_state_order_detail.setText(getStateName(state));      //状态名称
            tv_time_order_detail.setText(odb.getLogisticsName());

            rl_state_order_detail.setVisibility(View.VISIBLE);
            tv_state1_order_detail.setText(odb.getLogisticsTypeName());
            tv_time1_order_detail.setText(odb.getLogisticsTime());     //时间


            tv_zhifufangshi_orderinfo_detail.setVisibility(View.VISIBLE);
            tv_price_orderinfo_detail.setVisibility(View.VISIBLE);
            tv_price_orderinfo_detail.setText("付款时间：" + odb.getOrderInfo().getPaymentTime());

            btn_fukuai_order_detail.setText("确认收货");
            btn_fukuai_order_detail.setVisibility(View.VISIBLE);
            btn_cancel_order_detail.setVisibility(View.GONE);

        } else if (state.equals("3")) {
            iv_state_order_detail.setImageResource(R.drawable.state3_order_detail);
            tv_state_order_detail.setText(getStateName(state));      //状态名称
            tv_time_order_detail.setText("");
            rl_comment_order_detail.setVisibility(View.VISIBLE);
            tv_comment_order_detail.setText(odb.getCompletion());

            tv_zhifufangshi_orderinfo_detail.setVisibility(View.VISIBLE);
            tv_price_orderinfo_detail.setVisibility(View.VISIBLE);
            tv_price_orderinfo_detail.setText("付款时间：" + odb.getOrderInfo().getPaymentTime());

            btn_fukuai_order_detail.setText("再次购买");
            btn_fukuai_order_detail.setVisibility(View.VISIBLE);
            btn_cancel_order_detail.setVisibility(View.GONE);

        } else if (state.equals("4")) {
            iv_state_order_detail.setImageResource(R.drawable.state3_order_detail);
            tv_state_order_detail.setText(getStateName(state));      //状态名称
            tv_time_order_detail.setText("");
            rl_comment_order_detail.setVisibility(View.VISIBLE);
            tv_comment_order_detail.setText(odb.getCompletion());

            tv_zhifufangshi_orderinfo_detail.setVisibility(View.VISIBLE);
            tv_price_orderinfo_detail.setVisibility(View.VISIBLE);
            tv_price_orderinfo_detail.setText("付款时间：" + odb.getOrderInfo().getPaymentTime());

            btn_fukuai_order_detail.setText("再次购买");
            btn_fukuai_order_detail.setVisibility(View.VISIBLE);
            btn_cancel_order_detail.setText("删除订单");
            btn_cancel_order_detail.setVisibility(View.VISIBLE);

        } else {
            iv_state_order_detail.setImageResource(R.drawable.state4_order_detail);
            tv_state_order_detail.setText(getStateName(state));      //状态名称
            tv_time_order_detail.setText("");

            rl_comment_order_detail.setVisibility(View.GONE);
            tv_comment_order_detail.setText(odb.getCompletion());

            tv_zhifufangshi_orderinfo_detail.setVisibility(View.GONE);
            tv_price_orderinfo_detail.setVisibility(View.GONE);
            tv_price_orderinfo_detail.setText("");

            btn_fukuai_order_detail.setVisibility(View.GONE);
            btn_cancel_order_detail.setText("删除订单");
            btn_cancel_order_detail.setVisibility(View.VISIBLE);
        }

        // The adapter gets the status along with the SKU list and reports refund or return taps
        // back to this activity through the callback interface.
        final MyOrderDetailGoodsAdapter adapter = new MyOrderDetailGoodsAdapter(mContext, odb.getOrderSkuList(), state, this);

        nslv.setAdapter(adapter);

        nslv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row view carries its SKU id as a tag under R.id.idtag. That id is what the
                // goods detail screen receives.
                String skuId = view.getTag(R.id.idtag).toString();
                Intent intent = new Intent(OrderDetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("skuId", skuId);
                startActivity(intent);
            }
        });


    }

    /**
     * The actions of both bottom buttons depend on the state loaded last. The address and
     * logistics rows act the same whatever the status.
     */
    @OnClick({R.id.btn_fukuai_order_detail, R.id.btn_copy_order_detail, R.id.btn_cancel_order_detail, R.id.rl_state_order_detail, R.id.rl_address_order_detail})
    void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_copy_order_detail:      //复制单号
                // The tag was set to the order number in getOrderDetailInfoOk.
                String orderid = v.getTag(R.id.idtag).toString();
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(orderid);
                ToastUtils.showMsg("复制成功。");
                break;

            case R.id.btn_fukuai_order_detail:      //立即付款/提醒发货/确认收货/再次购买

                // Unpaid: hands the order's payment object and total to PayActivity, with type
                // "order".
                if (state.equals("0")) {
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("type", "order");
                    intent.putExtra("orderbean", odb.getOrderInfo().getPayObj());
                    intent.putExtra("money", odb.getOrderInfo().getPayObj().getTotal_amount());
                    startActivity(intent);
                } else if (state.equals("1")) {
                    mPresenter.remindingSend(userId, id);
                } else if (state.equals("2")) {
                    // Shipped: asks for confirmation first. Only the OK button sends confirm, and
                    // its success reloads the order through confirmOk.
                    popup = new PopupWindowTwoButton(this);
                    popup.getTv_content().setText("您确定要确认收货吗？");
                    popup.getTv_title().setText("温馨提示");
                    popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.confirm(userId, id);
                            popup.dismiss();
                        }
                    });
                    popup.getTv_cancel().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popup.dismiss();
                        }
                    });
                    // contentLl is inherited from BaseActivity and serves as the anchor for every
                    // popup on this screen.
                    popup.showPopupWindow(contentLl, Gravity.CENTER);
                } else if (state.equals("3")) {
                    // Completed orders reorder by sending addOrder. addOrderOk then opens the
                    // order form with the returned data.
                    mPresenter.addOrder(id, userId);
                } else if (state.equals("4")) {
                    mPresenter.addOrder(id, userId);
                }
                break;

            case R.id.btn_cancel_order_detail:      //取消订单/删除订单

                // Cancelling first fetches the reasons. getCancelListOk then fills dataCancel and
                // opens the picker.
                if (state.equals("0")) {
                    mPresenter.getCancelList(id);
                } else if (!state.equals("1") && !state.equals("2") && !state.equals("3") && !state.equals("4")) {
                    popup = new PopupWindowTwoButton(this);
                    popup.getTv_content().setText("您确定要删除此订单吗？");
                    popup.getTv_title().setText("温馨提示");
                    popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.delete(userId, id);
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
                } else if (state.equals("4")) {


                    // Status 4 gets the same delete confirmation as the closed case. A confirmed
                    // delete ends in deleteOk, which closes the screen.
                    popup = new PopupWindowTwoButton(this);
                    popup.getTv_content().setText("您确定要删除此订单吗？");
                    popup.getTv_title().setText("温馨提示");
                    popup.getTv_ok().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.delete(userId, id);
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

                }
                break;

            case R.id.rl_state_order_detail:   //查看物流
                // orderType "1" is sent along with the order id to the logistics screen.
                Bundle b = new Bundle();
                b.putString("orderId", id);
                b.putString("orderType", "1");
                startActivity(LogisticsDetailActivity.class,b);
                break;

            case R.id.rl_address_order_detail:   //修改地址
                // Opens address management in change mode with request code 1. The chosen address
                // comes back through onActivityResult.
                Intent intent = new Intent(this, AddressManagementActivity.class);
                intent.putExtra("title", "地址管理");
                intent.putExtra("flag", true);
                intent.putExtra("type", "change");
                startActivityForResult(intent, 1);
                break;

        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_order_detail;
    }

    @Override
    public void getOrderDetailInfoOk(OrderDetailBean odb) {
        // Stores the bean and status before anything else, because initView and the button
        // handlers read both fields.
        this.odb = odb;
        state = odb.getOrderInfo().getOrderStatus();

        // Tags the copy button with the order number, which its click copies to the clipboard.
        btn_copy_order_detail.setTag(R.id.idtag, odb.getOrderInfo().getOrderNum());
        tv_orderId_order_detail.setText("订单编号：" + odb.getOrderInfo().getOrderNum());
        tv_time_orderinfo_detail.setText("提交时间：" + odb.getOrderInfo().getCtime());
        // Buy type "1" and "2" get their own labels, and any other value falls to the Alipay
        // label.
        if (odb.getOrderInfo().getBuyType().equals("1")) {
            tv_zhifufangshi_orderinfo_detail.setText("支付方式：微信支付");
        } else if (odb.getOrderInfo().getBuyType().equals("2")) {
            tv_zhifufangshi_orderinfo_detail.setText("支付方式：银联支付");
        } else {
            tv_zhifufangshi_orderinfo_detail.setText("支付方式：支付宝支付");
        }

        tv_name_order_detail.setText(odb.getOrderAddress().getUserName());
        String phone = odb.getOrderAddress().getPhone();
        tv_phone_order_detail.setText(phone);
        tv_address_order_detail.setText(odb.getOrderAddress().getAddressDetailBusi());
        try {
            // initView declares InterruptedException, so the call is wrapped here and the
            // exception is only printed.
            initView();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteOk(String message) {
        ToastUtils.showMsg(message);
        finish();
    }

    @Override
    public void cancelOk(String message) {
        ToastUtils.showMsg(message);
        //重新获取
        mPresenter.getOrderDetailInfo(userId, id);
    }

    @Override
    public void getCancelListOk(List<CauseBean> cause, String id) {
        dataCancel.clear();
        dataCancel.addAll(cause);
        initPopup(id);
    }

    @Override
    public void confirmOk(String message) {
        ToastUtils.showMsg(message);
        mPresenter.getOrderDetailInfo(userId, id);
    }

    @Override
    public void remindingSendOk(String message) {
        ToastUtils.showMsg(message);
    }

    @Override
    public void addOrderOk(String message) {
        Intent intent = new Intent(this, WriteOrderActivity.class);
        intent.putExtra("str", message);
        intent.putExtra("cartId", "");
        startActivity(intent);
    }

    @Override
    public void updateAddressOk(String message) {
        ToastUtils.showMsg(message);
    }

    /**
     * Goods row id of the last refund request. It is set by getRefundReasonOk and sent with
     * commitRefund from the refund picker.
     */
    String osId;

    @Override
    public void getRefundReasonOk(List<RefundReasonBean> reason, String osId) {
        this.osId = osId;
        dataTuikuan.clear();
        dataTuikuan.addAll(reason);
        initPopupTuikuan();
    }

    @Override
    public void commitRefund(String message) {
        ToastUtils.showMsg(message);
        mPresenter.getOrderDetailInfo(userId, id);
    }


    /**
     * Splits milliseconds into days, hours, minutes and seconds, subtracting the larger units from
     * each smaller one. For example, 3725000 gives day 0, hour 1, minute 62-60=2 and second
     * 3725-3600-120=5. The day count is taken out of the hours but not printed, so 90061000 shows
     * 01小时 01分 01秒.
     */
    private String getTime(long time) {
        long day = time / 1000 / 60 / 60 / 24;
        long hour = (time / 1000 / 60 / 60) - day * 24;//小时
        long min = ((time / 1000 / 60) - day * 24 * 60) - hour * 60;//分钟
        long s = time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;// 秒
        return getFotmatTime(hour) + "小时    " + getFotmatTime(min) + "分    " + getFotmatTime(s)
                + "秒";

    }

    /**
     * Pads to two digits: 7 becomes "07" and 45 stays "45". Zero or any negative value becomes
     * "00", so an expired timer shows all zeros.
     */
    private String getFotmatTime(long time) {
        return time <= 0 ? "00" : time > 0 && time < 10 ? "0" + time
                : time + "";


    }

    /**
     * Maps the status to its label. Statuses 3 and 4 share the completed label, and every other
     * value gets the closed label.
     */
    private String getStateName(String state) {
        String str;
        if (state.equals("0")) {
            str = "等待付款";
        } else if (state.equals("1")) {
            str = "等待发货";
        } else if (state.equals("2")) {
            str = "等待收货";
        } else if (state.equals("3")) {
            str = "交易完成";
        } else if (state.equals("4")) {
            str = "交易完成";
        } else {
            str = "交易关闭";
        }
        return str;
    }

    {
        // Instance initializer, so countdown exists before initViewsAndEvents runs. It reads time,
        // handler and the views only when it ticks. While time is positive it renders and reposts
        // itself every 1000 ms. When time is 0 or less, but above -1000, it reloads the order
        // instead. It then subtracts 1000, so after rendering 5000 the next tick sees 4000.
        countdown = new Runnable() {

            @Override
            public void run() {
                if (time > 0) {
                    String str;
                    str = "剩余 <font color='#333333' font-size:20px>"
                            + getTime(time) + "</font>";
                    tv_time_order_detail.setText(Html.fromHtml(str));
                    handler.postDelayed(countdown, 1000);
                } else if (time > -1000) {
                    mPresenter.getOrderDetailInfo(userId, id);
                }
                time = time - 1000;
            }

        };
    }


    /**
     * Selections start at 0, so confirming without tapping submits the first reason. They are reset
     * when a popup is rebuilt, as its first reason shows checked again.
     */
    int indexCancel = 0;
    int indexTuikuan = 0;

    /**
     * Builds a fresh cancel-reason picker over dataCancel each time the reasons arrive, resets the
     * selection and shows it over contentLl.
     */
    private void initPopup(final String id) {
        indexCancel = 0;
        popupCancel = new BasePopupWindow(this,
                R.layout.pupup_select_cause, MATCH_PARENT,
                MATCH_PARENT);
        conentViewCancel = popupCancel.getConentView();
        RecyclerView rlv_select_cause = conentViewCancel
                .findViewById(R.id.rlv_select_cause);
        rlv_select_cause.setLayoutManager(new LinearLayoutManager(this));
        adapterCancel = new SelectCauseAdapter(this,
                R.layout.item_select_cause, dataCancel);

        rlv_select_cause.setAdapter(adapterCancel);

        adapterCancel.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<CauseBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, CauseBean o, int position) {
                // Records the tapped row and has the adapter redraw, so only that row shows as
                // selected.
                indexCancel = position;
                adapterCancel.setIndex(indexCancel);
                adapterCancel.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, CauseBean o, int position) {
                return false;
            }
        });


        conentViewCancel.findViewById(R.id.tv_select_cause_bt_cancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupCancel.dismiss();
                    }
                });
        // Tapping the full-screen background also closes the picker without submitting.
        conentViewCancel.findViewById(R.id.rl_select_cause).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupCancel.dismiss();
                    }
                });
        conentViewCancel.findViewById(R.id.tv_select_cause_bt_ok)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Sends the order id from the callback along with the reason id and reason
                        // text of the selected row. cancelOk then reloads the order.
                        mPresenter.cancel(userId, id, dataCancel.get(indexCancel).getRefundReasonId(), dataCancel.get(indexCancel).getCause());
                        popupCancel.dismiss();
                    }

                });

        popupCancel.showPopupWindow(contentLl, Gravity.CENTER);

    }

    /**
     * Reuses the cancel picker layout for refund reasons over dataTuikuan, with its own selection
     * index and adapter.
     */
    private void initPopupTuikuan() {
        indexTuikuan = 0;
        popupTuikuan = new BasePopupWindow(this,
                R.layout.pupup_select_cause, MATCH_PARENT,
                MATCH_PARENT);
        conentViewTuikuan = popupTuikuan.getConentView();

        TextView tv_title_select_cause = conentViewTuikuan
                .findViewById(R.id.tv_title_select_cause);
        // The shared layout needs its title changed, because the same file serves the cancel
        // picker.
        tv_title_select_cause.setText("请选择退款原因");

        RecyclerView rlv_select_cause = conentViewTuikuan
                .findViewById(R.id.rlv_select_cause);
        rlv_select_cause.setLayoutManager(new LinearLayoutManager(this));
        adapterTuikuan = new SelectReasonAdapter(this,
                R.layout.item_select_cause, dataTuikuan);

        rlv_select_cause.setAdapter(adapterTuikuan);

        adapterTuikuan.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<RefundReasonBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, RefundReasonBean o, int position) {
                indexTuikuan = position;
                adapterTuikuan.setIndex(indexTuikuan);
                adapterTuikuan.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, RefundReasonBean o, int position) {
                return false;
            }
        });


        conentViewTuikuan.findViewById(R.id.tv_select_cause_bt_cancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupTuikuan.dismiss();
                    }
                });
        conentViewTuikuan.findViewById(R.id.rl_select_cause).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupTuikuan.dismiss();
                    }
                });
        conentViewTuikuan.findViewById(R.id.tv_select_cause_bt_ok)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Submits the order id, the goods row osId stored by getRefundReasonOk,
                        // and the selected reason's id and content. Between the osId and the
                        // reason content, the argument "1" is passed as it stands.
                        mPresenter.commitRefund(userId, id, osId, dataTuikuan.get(indexTuikuan).getRefundReasonId(), "1"
                        , dataTuikuan.get(indexTuikuan).getReasonContent());
                        popupTuikuan.dismiss();
                    }


                });

        // Shown over the same inherited anchor as the other popups.
        popupTuikuan.showPopupWindow(contentLl, Gravity.CENTER);


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(countdown);
        time = 0;
    }

    @Override
    public void onMyOrderDetailGoodsTuiKuanClick(String osId) {
        mPresenter.getRefundReason("0", osId);
    }

    @Override
    public void onMyOrderDetailGoodsTuiHuoClick(String osId, String price) {
        Intent it = new Intent(this, ApplyForRefundActivity.class);
        it.putExtra("orderId", id);
        it.putExtra("osId", osId);
        it.putExtra("price", price);
        startActivityForResult(it, 2);
    }
}
