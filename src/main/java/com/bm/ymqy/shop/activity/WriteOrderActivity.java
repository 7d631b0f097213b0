/*
 * Order-confirmation screen that rebuilds a checkout summary from the JSON string passed in the
 * `str` extra. It lists the goods, shows the money, freight and delivery address, and takes an
 * optional remark. The address can be changed through `AddressManagementActivity` using request
 * code 101; a result code of 102 brings the chosen address back. On buy, each item's fields are
 * joined into parallel comma-separated strings and passed to the presenter's `createOrder`.
 * `createOrderSuccess` then opens `PayOrderActivity` with the returned order info and closes this
 * screen.
 */
package com.bm.ymqy.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.mine.activity.AddressManagementActivity;
import com.bm.ymqy.mine.activity.PayOrderActivity;
import com.bm.ymqy.mine.entitys.AddressBeen;
import com.bm.ymqy.shop.adapter.WriteOrderAdapter;
import com.bm.ymqy.shop.entitys.CheckOrderBean;
import com.bm.ymqy.shop.presenter.WriteOrderContract;
import com.bm.ymqy.shop.presenter.WriteOrderPresenter;

public class WriteOrderActivity extends BaseActivity<WriteOrderContract.View, WriteOrderPresenter> implements WriteOrderContract.View {
    @BindView(R.id.has_no_location)
    LinearLayout hasNoLocation;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;

    private WriteOrderAdapter adapter;
    /**
     * Stored as a string, set either from the checkout data or from a picked address; it stays
     * null when no address has been given.
     */
    private String addressId;
    /**
     * Passed through unchanged from the intent to `createOrder`.
     */
    private String cartId;


    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    private CheckOrderBean bean;

    /**
     * These four strings are parallel lists, with one comma-separated entry per goods item in
     * `goodsList` order.
     */
    private String skuIdBuffer;
    private String goodsCountBuffer;
    private String earlyorseckillIdBuffer;
    private String skutype;
    @BindView(R.id.et_text)
    EditText et_text;

    @Override
    protected WriteOrderPresenter getPresenter() {
        return new WriteOrderPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);

        setTitleName("填写订单");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvList.setLayoutManager(manager);
        // Lets the list scroll as part of the enclosing ScrollView instead of scrolling on its
        // own.
        rvList.setNestedScrollingEnabled(false);

        String orderJson = getIntent().getStringExtra("str");
        cartId = getIntent().getStringExtra("cartId");

        // Parsed once; the display and the buy handler both read from this object.
        bean = JsonUtil.getModel(orderJson, CheckOrderBean.class);

        adapter = new WriteOrderAdapter(this, R.layout.item_write_order, bean.getGoodsList());
        rvList.setAdapter(adapter);

        // Scrolls the ScrollView back to the top.
        scrollView.smoothScrollTo(0, 0);

        tvMoney.setText("" + "¥" + bean.getMoney());
        tvFreight.setText(bean.getExpress());
        // The address counts as missing when it is absent or its detail text is empty; the prompt
        // row is then shown in place of the name, phone and location.
        if (bean.getAddress() == null || TextUtils.isEmpty(bean.getAddress().getAddressDetailBusi())) {
            hasNoLocation.setVisibility(View.VISIBLE);
        } else {
            hasNoLocation.setVisibility(View.GONE);
            tvName.setText(bean.getAddress().getUserName());

            tvPhone.setText(bean.getAddress().getPhone());
            tvLocation.setText(bean.getAddress().getAddressDetailBusi());
            addressId = "" + bean.getAddress().getAddressId();
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_writeorder;
    }

    @OnClick({R.id.has_no_location, R.id.rl_location, R.id.tv_tobuy})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Both address rows open the same picker, asking for a result with request code 101.
            case R.id.rl_location:
            case R.id.has_no_location:
                intent = new Intent(this, AddressManagementActivity.class);
                intent.putExtra("title", "地址管理");
                intent.putExtra("flag", true);
                intent.putExtra("type", "change");
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_tobuy:
                // Index 0 starts each string, which drops the leading comma and overwrites values
                // left from an earlier tap. For example, items (sku 5, count 2) and (sku 9, count
                // 1) give "5,9" and "2,1".
                for (int i = 0; i < bean.getGoodsList().size(); i++) {
                    if (i == 0) {
                        skuIdBuffer = "" + bean.getGoodsList().get(i).getSkuId();
                        goodsCountBuffer = "" + bean.getGoodsList().get(i).getGoodsCount();
                        earlyorseckillIdBuffer = "" + bean.getGoodsList().get(i).getGoodsEarlyorseckillId();
                        skutype = "" + bean.getGoodsList().get(i).getSkuType();
                    } else {
                        skuIdBuffer = skuIdBuffer + "," + bean.getGoodsList().get(i).getSkuId();
                        goodsCountBuffer = goodsCountBuffer + "," + bean.getGoodsList().get(i).getGoodsCount();
                        earlyorseckillIdBuffer = earlyorseckillIdBuffer + "," + bean.getGoodsList().get(i).getGoodsEarlyorseckillId();
                        skutype = skutype + "," + bean.getGoodsList().get(i).getSkuType();

                    }
                }

                // The remark is trimmed before it is sent; `addressId` and `cartId` are passed as
                // they are.
                mPresenter.createOrder(skuIdBuffer, addressId, earlyorseckillIdBuffer, skutype, goodsCountBuffer,et_text.getText().toString().trim(),cartId);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. A result code of 102 is read as a chosen address, taken
        // from the Parcelable extra `addressBean`, and it replaces both the displayed address and
        // `addressId`.
        if (resultCode == 102) {
            hasNoLocation.setVisibility(View.GONE);
            AddressBeen address = data.getParcelableExtra("addressBean");

            tvName.setText(address.getUserName());

            String phone = address.getPhone();
            tvPhone.setText(phone);
            tvLocation.setText(address.getAddressDetailBusi());
            addressId = address.getAddressId();
        }
    }

    @Override
    public void createOrderSuccess(String orderInfo) {
        Intent intent = new Intent(this, PayOrderActivity.class);
        intent.putExtra("str", orderInfo);
        startActivity(intent);
        // Closing this screen keeps the back button in payment from returning to the order form.
        finish();
    }
}
