/*
 * Order form for the processing service of one sheep. The sheep id and name come from the intent,
 * and the user id comes from SpUtil. A user who is not signed in is sent to login first (request
 * 0). The radio group chooses the handingType and asks the presenter again for the price, freight
 * and default address each time. getMachiningInfoOk fills the form and works out the total. The
 * user may pick a different address (request 1). Submitting sends the order, and on success
 * PayActivity opens with the returned OrderBean.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.CalculateUtils;
import com.bm.ymqy.farm.activity.PayActivity;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.mine.entitys.AddressBeen;
import com.bm.ymqy.mine.entitys.MachiningServiceBean;
import com.bm.ymqy.mine.presenter.MachiningServiceContract;
import com.bm.ymqy.mine.presenter.MachiningServicePresenter;

public class MachiningServiceActivity extends BaseActivity<MachiningServiceContract.View, MachiningServicePresenter> implements MachiningServiceContract.View {
    @BindView(R.id.rb1_machining_service)
    RadioButton rb1_machining_service;
    @BindView(R.id.rg_machining_service)
    RadioGroup rg_machining_service;
    @BindView(R.id.tv_price_machining_service)
    TextView tv_price_machining_service;
    @BindView(R.id.rb_machining_service)
    RadioButton rb_machining_service;
    @BindView(R.id.tv_name_ms)
    TextView tv_name_ms;
    @BindView(R.id.tv_phone_ms)
    TextView tv_phone_ms;
    @BindView(R.id.tv_address_ms)
    TextView tv_address_ms;
    @BindView(R.id.tv_total_ms)
    TextView tv_total_ms;
    @BindView(R.id.tv_yunfei_ms)
    TextView tv_yunfei_ms;

    /**
     * "0" matches rb_machining_service and "1" matches rb1_machining_service; it is sent with
     * every info request and with the order.
     */
    String handingType = "0";

    String userId;
    String sheepId;
    String sheepName;
    /**
     * First set from the default address in the info response, then replaced by any address the
     * user picks.
     */
    String addressId;

    float price;
    float fei;
    /**
     * Sum of price and fei, sent as a string when the order is submitted.
     */
    double total;

    @Override
    protected MachiningServicePresenter getPresenter() {
        return new MachiningServicePresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        sheepId = getIntent().getExtras().getString("sheepId");
        sheepName = getIntent().getExtras().getString("sheepName");
        setTitleName(sheepName + "增值-加工服务");
        userId = SpUtil.getString(this, MyApplication.USERID);

        // Each change sets the type, sets both buttons explicitly so that exactly one stays
        // checked, and asks for prices again for the new type.
        rg_machining_service.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1_machining_service:
                        handingType = "1";
                        rb1_machining_service.setChecked(true);
                        rb_machining_service.setChecked(false);
                        mPresenter.getMachiningInfo(handingType, userId);
                        break;
                    case R.id.rb_machining_service:
                        handingType = "0";
                        rb_machining_service.setChecked(true);
                        rb1_machining_service.setChecked(false);
                        mPresenter.getMachiningInfo(handingType, userId);
                        break;
                }
            }
        });
        // A null id, an empty string and the literal text "null" are all treated as not signed in.
        if (userId != null && !userId.equals("") && !userId.equals("null")) {
            mPresenter.getMachiningInfo(handingType, userId);
        } else {
            ToastUtils.showMsg("您还没有登录");
            Intent it = new Intent(this, LoginActivity.class);
            // Request code 0 is matched in onActivityResult to reload once login succeeds.
            startActivityForResult(it, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address picker returns result code 102 with an AddressBeen stored under
        // "addressBean".
        if (requestCode == 1 && resultCode == 102) {
            AddressBeen ab = data.getParcelableExtra("addressBean");
            tv_name_ms.setText(ab.getUserName());
            String phone = ab.getPhone();
            addressId = ab.getAddressId();
            // Masks the middle digits: "12345678901" becomes "123****8901". This needs at least 7
            // characters, otherwise substring throws.
            tv_phone_ms.setText(phone.substring(0, 3) + "****" + phone.substring(7));
            tv_address_ms.setText(ab.getAddressDetailBusi());
        }
        // -1 is Activity.RESULT_OK: after a login the data is loaded.
        if (requestCode == 0 && resultCode == -1) {//登陆后初始化数据源
            // The id is read from SpUtil again, and the info request repeats with the current
            // handingType.
            userId = SpUtil.getString(this, MyApplication.USERID);
            mPresenter.getMachiningInfo(handingType, userId);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_machining_service;
    }

    @OnClick({R.id.rl_ms, R.id.tv_commit_ms, R.id.tv_address_title_ms})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_ms:
                startActivity(MachiningIntroduceActivity.class);
                break;
            case R.id.tv_address_title_ms:
                Intent it = new Intent(this, AddressManagementActivity.class);
                it.putExtra("title", "地址管理");
                it.putExtra("flag", true);
                // Request code 1 brings the chosen address back through onActivityResult.
                startActivityForResult(it, 1);
                break;
            case R.id.tv_commit_ms:
                // total is sent as its double text, for example "110.5".
                mPresenter.addMachiningOrder(userId,sheepId, "" + total, handingType, addressId);
                break;
        }
    }

    @Override
    public void getMachiningInfoOk(MachiningServiceBean ms) {
        tv_name_ms.setText(ms.getUserName());
        String phone = ms.getPhone();
        // Uses the same 3-digit prefix and suffix-from-index-7 mask as the picked-address path.
        tv_phone_ms.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        tv_address_ms.setText(ms.getAddressDetail());
        // Both amounts arrive as strings; a null value throws NullPointerException, and
        // non-numeric text throws NumberFormatException.
        price = Float.parseFloat(ms.getHangingPrice());
        fei = Float.parseFloat(ms.getFreight());
        // Example: a price of "100" and a freight of "10.5" give a total of 110.5, shown as
        // "¥110.5".
        total = CalculateUtils.add(price, fei);
        addressId = ms.getAddressId();
        tv_price_machining_service.setText("¥" + ms.getHangingPrice());
        tv_yunfei_ms.setText("¥" + ms.getFreight());
        tv_total_ms.setText("¥" + total);
    }

    @Override
    public void addMachiningOrderOk(String message, OrderBean bean) {
        ToastUtils.showMsg(message);
        System.out.println("==============");
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("orderbean",bean);
        // PayActivity receives the order bean, its total amount and the type "machining", and is
        // started with request code 2.
        intent.putExtra("money", bean.getTotal_amount());
        intent.putExtra("type","machining");
        startActivityForResult(intent, 2);
    }
}
