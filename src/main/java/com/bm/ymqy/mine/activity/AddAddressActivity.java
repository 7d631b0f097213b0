/*
 * Lets a user create a new delivery address or edit an existing one; the boolean "flag" intent
 * extra picks the mode. A province, city and district picker opens in a popup with three wheels.
 * The presenter loads provinces, and each loaded list triggers loading of the next level for its
 * first entry, so the wheels fill in cascade. Scrolling a wheel to rest reloads the levels below
 * it. Confirming the picker copies the chosen ids into provinceId, cityId and areaId, which the
 * save button checks along with the text fields before it calls the presenter's add or update
 * method.
 */
package com.bm.ymqy.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.Util;
import com.bm.ymqy.common.views.pickerview.ArrayWheelAdapter;
import com.bm.ymqy.common.views.pickerview.OnWheelChangedListener;
import com.bm.ymqy.common.views.pickerview.OnWheelScrollListener;
import com.bm.ymqy.common.views.pickerview.ScreenInfo;
import com.bm.ymqy.common.views.pickerview.WheelView;
import com.bm.ymqy.common.views.popupwindow.BasePopupWindow;
import com.bm.ymqy.mine.entitys.AddressDetailBean;
import com.bm.ymqy.mine.entitys.AreaBean;
import com.bm.ymqy.mine.entitys.CityBean;
import com.bm.ymqy.mine.entitys.ProvinceBean;
import com.bm.ymqy.mine.presenter.AddAddressContract;
import com.bm.ymqy.mine.presenter.AddAddressPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加新地址
 */
public class AddAddressActivity extends BaseActivity<AddAddressContract.View, AddAddressPresenter> implements AddAddressContract.View {
    @BindView(R.id.cb_add_address)
    CheckBox cb_add_address;
    @BindView(R.id.et_city_add_address)
    TextView et_city_add_address;
    @BindView(R.id.et_address_add_address)
    EditText et_address_add_address;
    @BindView(R.id.et_phone_add_address)
    EditText et_phone_add_address;
    @BindView(R.id.et_name_add_address)
    EditText et_name_add_address;
    @BindView(R.id.sv_add_address)
    ScrollView sv_add_address;
    @BindView(R.id.et_stree_add_address)
    EditText et_stree_add_address;
    /**
     * Recreated each time the region field is tapped; the wheel fields below always point into the
     * latest popup.
     */
    BasePopupWindow popup;
    WheelView province, city, area;
    View conentView;
    /**
     * Each bean list runs in parallel with its name list: row i of the province wheel shows
     * provinceStr.get(i), which comes from provinceList.get(i).
     */
    List<ProvinceBean> provinceList;
    ArrayList<String> provinceStr;
    List<CityBean> cityList;
    ArrayList<String> cityStr;
    List<AreaBean> areaList;
    ArrayList<String> areaStr;
    /**
     * Current row of each wheel. -1 means the list is empty or not loaded yet, and the picker's
     * confirm button then does nothing.
     */
    int provinceIndex = -1, cityIndex = -1, areaIndex = -1;
    /**
     * Ids of the confirmed region. They stay blank until the picker is confirmed or the edit
     * details load, and save refuses to go on while any of them is blank.
     */
    String provinceId = "", cityId = "", areaId = "";
    /**
     * id is the address being edited, taken from the "id" extra. userId is read again at save
     * time.
     */
    String id, userId;
    InputMethodManager imm;
    @Override
    protected AddAddressPresenter getPresenter() {
        return new AddAddressPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        sv_add_address.setFocusable(true);
        sv_add_address.setFocusableInTouchMode(true);
        sv_add_address.requestFocus();
        // Tapping the form moves focus to the scroll view and hides the keyboard. Returning false
        // lets the scroll view still handle the touch, so scrolling keeps working.
        sv_add_address.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                sv_add_address.setFocusable(true);
                sv_add_address.setFocusableInTouchMode(true);
                sv_add_address.requestFocus();
                imm.hideSoftInputFromWindow(sv_add_address.getWindowToken(), 0);
                return false;
            }
        });
        userId = SpUtil.getString(AddAddressActivity.this, MyApplication.USERID);
        // When the user is logged out, this opens login and returns before the title is set or any
        // edit details are requested.
        if (userId == null || userId.equals("") || userId.equals("null")) {
            ToastUtils.showMsg("您还没有登录");
            startActivity(LoginActivity.class);
            return;
        }
        // true means edit mode: the address with the given id is fetched, and
        // getAddressDetailInfoOk fills in the form.
        flag = getIntent().getBooleanExtra("flag", false);
        if (flag) {
            setTitleName("编辑地址");
            id = getIntent().getStringExtra("id");
            mPresenter.getAddressDetailInfo(id);
        } else {
            setTitleName("添加新地址");
        }
    }

    /**
     * Set from the intent in initViewsAndEvents and read again on save to choose update over add.
     */
    boolean flag = false;

    @OnClick({R.id.et_city_add_address, R.id.btn_save_add_address})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_city_add_address:
                // Focus leaves any text field and the keyboard is hidden before the popup covers
                // the lower screen.
                sv_add_address.setFocusable(true);
                sv_add_address.setFocusableInTouchMode(true);
                sv_add_address.requestFocus();
                imm.hideSoftInputFromWindow(sv_add_address.getWindowToken(), 0);
                popup = new BasePopupWindow(AddAddressActivity.this, R.layout.pw_pca, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                conentView = popup.getConentView();
                conentView.findViewById(R.id.btnSubmit_pca).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm is ignored until all three lists have loaded and each wheel has
                        // a row, so a half-loaded picker cannot write partial ids.
                        if (provinceList == null || cityList == null || areaList == null
                                || provinceIndex < 0 || cityIndex < 0 || areaIndex < 0) {
                            return;
                        }
                        provinceId = provinceList.get(provinceIndex).getId();
                        cityId = cityList.get(cityIndex).getId();
                        areaId = areaList.get(areaIndex).getId();
                        // The region text joins the three short names with no separator.
                        et_city_add_address.setText(provinceList.get(provinceIndex).getShortname() + cityList.get(cityIndex).getShortname() + areaList.get(areaIndex).getShortname());
                        popup.dismiss();
                    }
                });
                conentView.findViewById(R.id.btnCancel_pca).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });
                conentView.findViewById(R.id.rl_pw_pca).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });
                province = (WheelView) conentView.findViewById(R.id.province);
                province.addChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                        // Only the index is tracked while the wheel moves; the city list is
                        // reloaded once scrolling stops, not for every row passed.
                        provinceIndex = newValue;
                        System.out.println("ProvincenewValue--->" + newValue);
                    }
                });
                province.addScrollingListener(new OnWheelScrollListener() {
                    public void onScrollingStarted(WheelView wheel) {
                    }

                    public void onScrollingFinished(WheelView wheel) {
                        // Loads cities for the province now under the wheel. getCityListOk then
                        // resets the city wheel and continues the cascade to districts.
                        mPresenter.getCityList(provinceList.get(provinceIndex).getId());
                    }
                });
                city = (WheelView) conentView.findViewById(R.id.city);
                city.addChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                        cityIndex = newValue;
                    }
                });
                city.addScrollingListener(new OnWheelScrollListener() {
                    public void onScrollingStarted(WheelView wheel) {
                    }

                    public void onScrollingFinished(WheelView wheel) {
                        // The same cascade one level down: the district wheel is rebuilt for the
                        // city now selected.
                        mPresenter.getAreaList(cityList.get(cityIndex).getId());
                    }
                });
                area = (WheelView) conentView.findViewById(R.id.area);
                area.addChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                        areaIndex = newValue;
                    }
                });
                ScreenInfo screenInfo = new ScreenInfo(AddAddressActivity.this);
                // The division runs first, on integers. A 1920-pixel screen gives 1920 / 120 = 16,
                // and 16 * 3 = 48. A 1000-pixel screen gives 8 * 3 = 24.
                int textSize = (screenInfo.getHeight() / 120) * 3;
                province.TEXT_SIZE = textSize;
                city.TEXT_SIZE = textSize;
                area.TEXT_SIZE = textSize;

                // Each wheel shows five rows and does not wrap from the last item back to the
                // first.
                province.setCyclic(false);
                province.setVisibleItems(5);
                city.setCyclic(false);
                city.setVisibleItems(5);
                area.setCyclic(false);
                area.setVisibleItems(5);

                // The popup appears before any data arrives, and the wheels fill in as the cascade
                // of replies comes back.
                popup.showPopupWindow(contentLl, Gravity.BOTTOM);
                mPresenter.getProvinceList();
                break;
            case R.id.btn_save_add_address:
                // Read again because the user may have logged in after this screen opened.
                userId = SpUtil.getString(AddAddressActivity.this, MyApplication.USERID);
                if (userId == null || userId.equals("") || userId.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                    return;
                }
                String name = et_name_add_address.getText().toString().trim();
                if (name == null || name.equals("")) {
                    ToastUtils.showMsg("收货人姓名不能为空");
                    return;
                }
                String phone = et_phone_add_address.getText().toString().trim();
                if (phone == null || phone.equals("")) {
                    ToastUtils.showMsg("手机号不能为空");
                    return;
                }
                // The blank check runs first, so an empty number gets its own message before the
                // format check.
                if (!Util.isPhoneNum(phone)) {
                    ToastUtils.showMsg("手机号格式不正确");
                    return;
                }
                if (provinceId.equals("") || cityId.equals("") || areaId.equals("")) {
                    ToastUtils.showMsg("请选择省市区");
                    return;
                }
                String stree = et_stree_add_address.getText().toString().trim();
                if (stree == null || stree.equals("")) {
                    ToastUtils.showMsg("所在街道不能为空");
                    return;
                }
                String address = et_address_add_address.getText().toString().trim();
                if (address == null || address.equals("")) {
                    ToastUtils.showMsg("详细地址不能为空");
                    return;
                }
                String isDefault;
                // A checked box is sent as "0", the same value that getAddressDetailInfoOk reads
                // back as checked.
                if (cb_add_address.isChecked()) {
                    isDefault = "0";
                } else {
                    isDefault = "1";
                }
                if (flag) {
                    // Update also sends the address id. Both calls pass empty strings in the same
                    // two positions.
                    mPresenter.updateAddress(userId, id, name, phone, provinceId, cityId, areaId, address, "", isDefault, "", stree);
                } else {
                    mPresenter.addAddress(userId, name, phone, provinceId, cityId, areaId, address, "", isDefault, "", stree);
                }
                break;
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_add_address;
    }

    @Override
    public void addAddressOk(String message) {
        ToastUtils.showMsg(message);
        // RESULT_OK tells the screen that opened this one that an address was saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void updateAddressOk(String message) {
        ToastUtils.showMsg(message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getProvinceListOk(List<ProvinceBean> province) {
        // Starts at the first province. If the list is null or empty, the index goes back to -1 so
        // confirm stays blocked.
        provinceIndex = 0;
        provinceList = province;
        provinceStr = new ArrayList<>();
        if (province != null && province.size() > 0) {
            for (int i = 0; i < province.size(); i++) {
                provinceStr.add(province.get(i).getShortname());
            }
            this.province.setAdapter(new ArrayWheelAdapter<String>(provinceStr));
            this.province.setCurrentItem(provinceIndex);
        } else {
            provinceIndex = -1;
        }
        if (province != null && province.size() > 0) {
            // Loads cities for the first province, which is the row the wheel was just set to.
            mPresenter.getCityList(province.get(0).getId());
        }
    }

    @Override
    public void getCityListOk(List<CityBean> city) {
        cityIndex = 0;
        cityList = city;
        cityStr = new ArrayList<>();
        if (city != null && city.size() > 0) {
            for (int i = 0; i < city.size(); i++) {
                cityStr.add(city.get(i).getShortname());
            }
            this.city.setCurrentItem(cityIndex);
        } else {
            cityIndex = -1;
            // With no cities, the district wheel is also emptied so it cannot keep showing
            // districts of the previous city.
            areaStr = new ArrayList<>();
            area.setAdapter(new ArrayWheelAdapter<String>(areaStr));
        }
        // The adapter is replaced in both branches; with no cities it gets an empty list.
        this.city.setAdapter(new ArrayWheelAdapter<String>(cityStr));
        if (city != null && city.size() > 0) {
            // Continues the cascade to districts for the first city.
            mPresenter.getAreaList(city.get(0).getId());
        }
    }

    @Override
    public void getAreaListOk(List<AreaBean> area) {
        areaIndex = 0;
        areaList = area;
        areaStr = new ArrayList<>();
        if (area != null && area.size() > 0) {
            for (int i = 0; i < area.size(); i++) {
                areaStr.add(area.get(i).getShortname());
            }
            this.area.setCurrentItem(areaIndex);
        } else {
            // -1 keeps confirm blocked when the city has no districts.
            areaIndex = -1;
        }
        this.area.setAdapter(new ArrayWheelAdapter<String>(areaStr));
    }

    @Override
    public void getAddressDetailInfoOk(AddressDetailBean adb) {
        et_address_add_address.setText(adb.getAddressDetail());
        et_phone_add_address.setText(adb.getPhone());
        et_name_add_address.setText(adb.getUserName());
        et_stree_add_address.setText(adb.getStreet());
        et_city_add_address.setText(adb.getProvinceName() + adb.getCityName() + adb.getAreaName());
        // In edit mode the ids come straight from the saved address, so the user can save without
        // reopening the picker.
        provinceId = adb.getProvince();
        cityId = adb.getCity();
        areaId = adb.getArea();
        // "0" marks the default address, the same value sent when saving.
        if (adb.getIsDefault() != null && adb.getIsDefault().equals("0")) {
            cb_add_address.setChecked(true);
        } else {
            cb_add_address.setChecked(false);
        }
    }

}
