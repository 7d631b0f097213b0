/*
 * Lets the user book camera viewing time. For a logged-in user, initViewsAndEvents wires the
 * controls and asks WonderlandInfoPresenter for the price and device list, which arrive in
 * initData. Tapping a device selects it and fetches its status, which returns through
 * getDeviceInfo into the same list the adapter draws. The times stepper and the coupon result
 * change times and coupons, and showTotal recomputes payPrice from them. The enter button books
 * through a second presenter, whose success callback calls booked, and booked chooses between
 * playback and payment by payPrice.
 */
package com.bm.ymqy.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.farm.activity.PayActivity;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.mine.entitys.DeviceBean;
import com.bm.ymqy.mine.entitys.WonderlandInfoBean;
import com.bm.ymqy.mine.presenter.PayWonderlandContract;
import com.bm.ymqy.mine.presenter.PayWonderlandPresenter;
import com.bm.ymqy.mine.presenter.WonderlandInfoContract;
import com.bm.ymqy.mine.presenter.WonderlandInfoPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 身临其境：extras sheepId、sheepName（从卡劵进入时还有 flag = 用券）。显示价格说明和牧场摄像设备列表，
 * 点一台设备查询它的当前状态；选次数和抵扣的身临其境券（SelectMyCardActivity），状态可用（deviceStatus "0"）
 * 时预约（PayWonderlandPresenter → appoint/mc/saveSceneOrder）：要付款时去 PayActivity（type "wonderland"），
 * 全部用券时直接进入 PlayWonderlandActivity 观看这台摄像机
 */
public class WonderlandActivity extends BaseActivity<WonderlandInfoContract.View, WonderlandInfoPresenter> implements WonderlandInfoContract.View {

    @BindView(R.id.tv_price_wonderland)
    TextView tv_price_wonderland;
    @BindView(R.id.tv_explain_wonderland)
    TextView tv_explain_wonderland;
    @BindView(R.id.lv_device_wonderland)
    ListView lv_device_wonderland;

    String sheepId;
    String sheepName;
    String userId;

    /**
     * Shared by the adapter and both presenter callbacks; the index in selected and the positions
     * in status replies refer to this list.
     */
    List<DeviceBean> devices = new ArrayList<>();
    DeviceAdapter adapter;
    /**
     * The device whose status was last checked; -1 before any check.
     */
    int selected = -1;

    /**
     * Request code for the coupon picker, matched in onActivityResult.
     */
    static final int REQUEST_CARD = 3;
    TextView tv_times;
    TextView tv_coupon;
    TextView tv_total;
    /**
     * Viewing count, never below 1; the stepper and the coupon result keep coupons at no more than
     * times.
     */
    int times = 1;
    int coupons = 0;
    /**
     * Per-viewing price as a decimal string, null until initData; payPrice is the amount due and
     * is recomputed by showTotal.
     */
    String price;
    String payPrice;
    PayWonderlandPresenter payPresenter;

    @Override
    protected WonderlandInfoPresenter getPresenter() {
        return new WonderlandInfoPresenter(this, mDataRepository);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_wonderland;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            sheepId = extras.getString("sheepId");
            sheepName = extras.getString("sheepName");
        }
        setTitleName((sheepName == null ? "" : sheepName) + "-身临其境");
        // Entering with the flag set applies one coupon up front, which with times at 1 makes the
        // amount due 0.00.
        coupons = extras != null && extras.getBoolean("flag", false) ? 1 : 0;
        tv_times = (TextView) findViewById(R.id.tv_times_wonderland);
        tv_coupon = (TextView) findViewById(R.id.tv_coupon_wonderland);
        tv_total = (TextView) findViewById(R.id.tv_total_wonderland);
        View.OnClickListener stepper = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with times 1, minus keeps it at 1; with times 2 and coupons 2, minus
                // gives times 1 and the next line clamps coupons to 1.
                times = Math.max(1, times + (v.getId() == R.id.iv_plus_wonderland ? 1 : -1));
                coupons = Math.min(coupons, times);
                showTotal();
            }
        };
        findViewById(R.id.iv_plus_wonderland).setOnClickListener(stepper);
        findViewById(R.id.iv_minus_wonderland).setOnClickListener(stepper);
        tv_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(WonderlandActivity.this, SelectMyCardActivity.class);
                it.putExtra("num", String.valueOf(times));
                startActivityForResult(it, REQUEST_CARD);
            }
        });
        payPresenter = new PayWonderlandPresenter(this, mDataRepository);
        // The booking presenter needs its own view. This one forwards to the activity, so booking
        // uses the same progress dialog and ends in booked.
        payPresenter.attachView(new PayWonderlandContract.View() {
            @Override
            public void commitOk(String message, String orderId) {
                booked(message, orderId);
            }

            @Override
            public void showProgressDialog() {
                WonderlandActivity.this.showProgressDialog();
            }

            @Override
            public void hideProgressDialog() {
                WonderlandActivity.this.hideProgressDialog();
            }
        });

        adapter = new DeviceAdapter(this);
        lv_device_wonderland.setAdapter(adapter);
        lv_device_wonderland.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection is set before the status reply so the row highlights at once; the
                // position goes with the request so the reply updates the right device.
                selected = position;
                adapter.notifyDataSetChanged();
                mPresenter.getDeviceInfo(devices.get(position).getDeviceId(), position);
            }
        });

        userId = SpUtil.getString(this, MyApplication.USERID);
        // The stored string "null" also counts as logged out; in that case nothing is loaded and
        // the login screen opens.
        if (userId == null || userId.equals("") || userId.equals("null")) {
            ToastUtils.showMsg("您还没有登录");
            startActivity(LoginActivity.class);
        } else {
            mPresenter.initData(userId);
        }
    }

    @OnClick(R.id.btn_enter_wonderland)
    void onEnterClicked() {
        // Booking needs a selected index that is still inside the list; initData resets it to -1.
        if (selected < 0 || selected >= devices.size()) {
            ToastUtils.showMsg("请选择设备");
            return;
        }
        DeviceBean device = devices.get(selected);
        // Only status "0" may book; otherwise the device's status name is shown, or a default
        // message when it has none.
        if (!"0".equals(device.getDeviceStatus())) {
            ToastUtils.showMsg(device.getStatusName() == null ? "该设备暂不可用" : device.getStatusName());
            return;
        }
        payPresenter.commit(userId, device.getDeviceId(), price, payPrice, String.valueOf(times), String.valueOf(coupons));
    }

    /** Paid in full by coupons: watch at once; otherwise pay the booking first. */
    void booked(String message, String orderNum) {
        ToastUtils.showMsg(message);
        DeviceBean device = devices.get(selected);
        // A payPrice of "0.00" has signum 0 and skips payment; this happens when coupons cover
        // every viewing or when no price arrived.
        if (new BigDecimal(payPrice).signum() == 0) {
            Bundle b = new Bundle();
            b.putString("sheepId", sheepId);
            b.putString("sheepName", sheepName);
            startActivity(PlayWonderlandActivity.class, b);
        } else {
            OrderBean bean = new OrderBean();
            // The order number from the booking reply becomes the trade number, and the body reads
            // the device name followed by the count, e.g. "… 3次"; the payment expires after 30
            // minutes.
            bean.setOut_trade_no(orderNum);
            bean.setTotal_amount(payPrice);
            bean.setSubject("身临其境");
            bean.setBody(device.getDeviceName() + " " + times + "次");
            bean.setTimeout_express("30m");
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("type", "wonderland");
            intent.putExtra("money", payPrice);
            intent.putExtra("orderbean", bean);
            startActivity(intent);
        }
    }

    /** Times, coupons used and the amount to pay: price × (times − coupons). */
    void showTotal() {
        tv_times.setText(String.valueOf(times));
        tv_coupon.setText(coupons == 0 ? getString(R.string.services_no_coupon) : coupons + "张");
        // Example: price "12.5", times 3 and coupons 1 give 12.5 × 2 = 25.00, shown as ¥25.00; a
        // null price gives 0.00.
        payPrice = price == null ? "0.00" : new BigDecimal(price).multiply(BigDecimal.valueOf(times - coupons))
                .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        tv_total.setText("¥" + payPrice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CARD && resultCode == RESULT_OK && data != null) {
            // The picker returns its count as the string extra "num", and it is clamped so coupons
            // never exceed times.
            coupons = Math.min(times, Integer.parseInt(data.getStringExtra("num")));
            showTotal();
        }
    }

    @Override
    protected void onDestroy() {
        // payPresenter was attached by hand in initViewsAndEvents, so it is detached here as well.
        payPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void initData(WonderlandInfoBean model) {
        if (model == null) {
            return;
        }
        tv_price_wonderland.setText("¥" + model.getServerPrice() + "/" + model.getPerTime());
        tv_explain_wonderland.setText(model.getPriceExplain());
        // price is stored before showTotal so that the new total uses it.
        price = model.getServerPrice();
        showTotal();
        devices.clear();
        if (model.getDeviceList() != null) {
            devices.addAll(model.getDeviceList());
        }
        // The old index no longer points at the same device once the list is replaced.
        selected = -1;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDeviceInfo(String statusName, String status, int position) {
        // The position can fall outside the list if initData replaced it while the status request
        // was in flight.
        if (position >= 0 && position < devices.size()) {
            devices.get(position).setStatusName(statusName);
            devices.get(position).setDeviceStatus(status);
            adapter.notifyDataSetChanged();
        }
    }

    class DeviceAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        DeviceAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public Object getItem(int position) {
            return devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled row keeps its ViewHolder in its tag, so findViewById runs only when a row
            // is first inflated.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_list_device, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name_item_device);
                viewHolder.tv_status = (TextView) convertView.findViewById(R.id.tv_status_item_device);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            DeviceBean device = devices.get(position);
            viewHolder.tv_name.setText(device.getDeviceName());
            viewHolder.tv_status.setText(device.getStatusName());
            // The selected row gets the app background color and every other row is white, so
            // notifyDataSetChanged moves the highlight.
            convertView.setBackgroundColor(getResources().getColor(position == selected ? R.color.app_background_color : R.color.white));
            return convertView;
        }

        private final class ViewHolder {
            TextView tv_name;
            TextView tv_status;
        }
    }
}
