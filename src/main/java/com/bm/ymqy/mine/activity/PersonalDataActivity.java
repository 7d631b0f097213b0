/*
 * Shows and edits the signed-in user's profile, including nickname, sex, birthday, province and
 * city, profession, signature and avatar, and sends the changes through PersonalDataPresenter,
 * which calls back into the View methods here. On start it reads the stored user id and either
 * opens LoginActivity with request code 0 or asks the presenter for the profile. The profile
 * arrives in initData, which fills both the form and the fields that are later submitted. The
 * region popup asks for provinces, and each province result triggers a city request; the user's
 * picks are tracked by index fields. Saving uploads a newly chosen avatar first, and the upload
 * callback then submits the profile with the returned URL; with no new image, the existing head
 * image path is submitted.
 */
package com.bm.ymqy.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.data.upload.UploadParam;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.library.widgets.CircleImageView;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.BitmapHelper;
import com.bm.ymqy.common.utils.BitmapUtil;
import com.bm.ymqy.common.utils.FileUtil;
import com.bm.ymqy.common.views.pickerview.ArrayWheelAdapter;
import com.bm.ymqy.common.views.pickerview.OnWheelChangedListener;
import com.bm.ymqy.common.views.pickerview.OnWheelScrollListener;
import com.bm.ymqy.common.views.pickerview.ScreenInfo;
import com.bm.ymqy.common.views.pickerview.WheelView;
import com.bm.ymqy.common.views.popupwindow.BasePopupWindow;
import com.bm.ymqy.common.views.popupwindow.TimePopupWindow;
import com.bm.ymqy.mine.entitys.AreaBean;
import com.bm.ymqy.mine.entitys.CityBean;
import com.bm.ymqy.mine.entitys.PersonalDataBean;
import com.bm.ymqy.mine.entitys.ProvinceBean;
import com.bm.ymqy.mine.presenter.PersonalDataContract;
import com.bm.ymqy.mine.presenter.PersonalDataPresenter;
import com.bm.ymqy.social.entitys.PicBean;
import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * Implements the contract View so the presenter built in getPresenter can push profile, region and
 * upload results back into this screen.
 */
public class PersonalDataActivity extends BaseActivity<PersonalDataContract.View, PersonalDataPresenter> implements PersonalDataContract.View {
    @BindView(R.id.sv_personal_data)
    ScrollView sv_personal_data;
    /**
     * Profile last delivered by the presenter in initData.
     */
    PersonalDataBean model;
    InputMethodManager imm;
    @BindView(R.id.tv_name_pd)
    TextView tv_name_pd;
    @BindView(R.id.et_nikename_pd)
    EditText et_nikename_pd;
    @BindView(R.id.rg_pd)
    RadioGroup rg_pd;
    @BindView(R.id.rb_nan_pd)
    RadioButton rb_nan_pd;
    @BindView(R.id.rb_nv_pd)
    RadioButton rb_nv_pd;
    @BindView(R.id.rb_baomi_pd)
    RadioButton rb_baomi_pd;
    @BindView(R.id.et_shengri_pd)
    EditText et_shengri_pd;
    @BindView(R.id.et_zhiye_pd)
    EditText et_zhiye_pd;
    @BindView(R.id.et_qianming_pd)
    EditText et_qianming_pd;
    @BindView(R.id.et_city_pd)
    EditText et_city_pd;
    @BindView(R.id.civ_pd)
    CircleImageView civ_pd;

    /**
     * Values passed to updateData on save: they are seeded from the loaded profile in initData,
     * and the text ones are re-read from their EditTexts when save is tapped.
     */
    String specialSign;
    String profession;
    /**
     * Starts empty so a save before any profile load or date pick sends "" for the birthday.
     */
    String birthDay = "";
    String nikeName;
    /**
     * Holds "1", "0" or "2" as set by the radio group or the loaded profile, and stays null if
     * neither has set it.
     */
    String sex;
    String userId;


    /**
     * Turns the picked Date into the submitted birthday string, e.g. 5 March 1990 becomes
     * "1990-03-05".
     */
    SimpleDateFormat sdfcommit;
    String dateFormatcommit = "yyyy-MM-dd";//需要转成的日期格式

    TimePopupWindow timePopupWindow;

    /**
     * Region beans from the presenter, kept in the same order as the short-name lists shown in the
     * wheels, so wheel position i maps to element i of the bean list.
     */
    List<ProvinceBean> provinceList;
    List<CityBean> cityList;
    List<AreaBean> areaList;

    WheelView province;
    WheelView city;
    WheelView area;

    ArrayList<String> provinceStr;
    ArrayList<String> cityStr;
    ArrayList<String> areaStr;

    /**
     * -1 means no selection or an empty list; getProvinceListOk sets provinceIndex to 0 once data
     * arrives, and the popup's submit button does nothing while it is below zero.
     */
    int provinceIndex = -1;
    int cityIndex = -1;
    int areaIndex = -1;

    /**
     * Region ids sent on save; they come from the profile or from the popup's submit button.
     */
    String provinceId = "";
    String cityId = "";
    String areaId = "";

    /**
     * Region picker popup and its inflated view; a fresh popup is built on every tap of the city
     * field.
     */
    BasePopupWindow popup;
    View conentView;

    /**
     * Request codes for startActivityForResult: the image selector uses 1 and the camera uses 2,
     * while the login screen uses the literal 0.
     */
    private static final int REQUEST_IMAGE = 1;
    private static final int REQUEST_CAMERA = 2;
    /**
     * File the camera writes to; on API 24+ mCameraUri is the MediaStore uri handed to the camera
     * instead. Both are saved and restored across recreation together with mList.
     */
    private File mTmpFile;
    private Uri mCameraUri;
    /**
     * Compressed image paths waiting to be uploaded on save; a non-empty list switches saving to
     * the upload-first path.
     */
    private ArrayList<String> mList;
    private BasePopupWindow popupWindow;

    /**
     * Head image URL from the loaded profile, submitted unchanged when no new image was picked.
     */
    private String picPath;

    /**
     * Request codes passed to requestPermissions for the camera and storage permissions
     * respectively.
     */
    private static final int REQUEST_PRE = 201;
    private static final int REQUEST_READ = 202;


    @Override
    protected PersonalDataPresenter getPresenter() {
        // The presenter gets this view and the base class's mDataRepository.
        return new PersonalDataPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

        // Restores camera state so that a capture result delivered after the activity was
        // recreated can still find its output file, its uri and the pick list.
        if (savedInstanceState != null) {
            String tmpPath = savedInstanceState.getString("tmpFile");
            if (tmpPath != null) {
                mTmpFile = new File(tmpPath);
            }
            mCameraUri = savedInstanceState.getParcelable("cameraUri");
            mList = savedInstanceState.getStringArrayList("picList");
        }
        setStatusBarColor(R.color.base_green);

        setTitleName("个人资料");
        // Text view placed in the title bar's right slot; its click handler collects the form and
        // starts the save.
        TextView tv = new TextView(this);
        tv.setText("保存");
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setTextSize(14);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each value is normalised so the presenter receives an empty string rather than
                // null; the ids and birthday can be null when they come from the loaded profile.
                nikeName = et_nikename_pd.getText().toString().trim();
                if (nikeName == null || nikeName.equals("")) {
                    nikeName = "";
                }
                if (provinceId == null || provinceId.equals("")) {
                    provinceId = "";
                }
                if (cityId == null || cityId.equals("")) {
                    cityId = "";
                }
                if (birthDay == null || birthDay.equals("")) {
                    birthDay = "";
                }
                profession = et_zhiye_pd.getText().toString().trim();
                if (profession == null || profession.equals("")) {
                    profession = "";
                }

                specialSign = et_qianming_pd.getText().toString().trim();
                if (specialSign == null || specialSign.equals("")) {
                    specialSign = "";
                }

                // One "commonImg" file param and one "modelName" param are added per image, so a
                // single picked image yields one of each. Submission then waits for the uploadFile
                // callback.
                if (mList != null && mList.size() > 0) {
                    ArrayList<UploadParam> fileList = new ArrayList<UploadParam>();
                    ArrayList<UploadParam> paramList = new ArrayList<UploadParam>();
                    for (int i = 0; i < mList.size(); i++) {
                        UploadParam u = new UploadParam();
                        u.key = "commonImg";
                        u.value = mList.get(i);
                        fileList.add(u);

                        UploadParam up = new UploadParam();
                        up.key = "modelName";
                        up.value = "ymqyuser";
                        paramList.add(up);
                    }

                    mPresenter.uploadFile("ymqyservice/api/base/commonUpImgs", fileList, paramList);
                } else {
                    // No new image: submit directly with the current head image path. The final
                    // flag is true here and false on the post-upload path.
                    mPresenter.updateData(userId, picPath, nikeName, sex, birthDay, provinceId, cityId, profession, specialSign, true);
                }
            }
        });
        setRightTitleView(tv);

        // Used to hide the soft keyboard whenever the scroll view is touched or a picker field is
        // tapped.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focusing the scroll view moves focus off the text fields.
        sv_personal_data.setFocusable(true);
        sv_personal_data.setFocusableInTouchMode(true);
        sv_personal_data.requestFocus();
        sv_personal_data.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                sv_personal_data.setFocusable(true);
                sv_personal_data.setFocusableInTouchMode(true);
                sv_personal_data.requestFocus();
                // imm.hideSoftInputFromWindow调用会改变ScrollView的Focus，所以每次都要对其Focus进行重置。
                imm.hideSoftInputFromWindow(sv_personal_data.getWindowToken(), 0);
                // Returning false lets the scroll view still receive the touch, so scrolling keeps
                // working.
                return false;
            }
        });
        // Maps the checked button to the sex code: rb_nan_pd gives "1", rb_nv_pd gives "0" and
        // rb_baomi_pd gives "2".
        rg_pd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_nan_pd:
                        sex = "1";
                        rb_nan_pd.setChecked(true);
                        rb_nv_pd.setChecked(false);
                        rb_baomi_pd.setChecked(false);
                        break;
                    case R.id.rb_nv_pd:
                        sex = "0";
                        rb_nan_pd.setChecked(false);
                        rb_nv_pd.setChecked(true);
                        rb_baomi_pd.setChecked(false);
                        break;
                    case R.id.rb_baomi_pd:
                        sex = "2";
                        rb_nan_pd.setChecked(false);
                        rb_nv_pd.setChecked(false);
                        rb_baomi_pd.setChecked(true);
                        break;
                }
            }
        });


        // The picker allows years 1900 through the current year. Later dates in the current year
        // are still selectable, so onTimeSelect checks the picked date against now.
        sdfcommit = new SimpleDateFormat(dateFormatcommit);
        timePopupWindow = new TimePopupWindow(PersonalDataActivity.this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        timePopupWindow.setRange(1900, year);
        timePopupWindow.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // A date after the present shows a toast and leaves birthDay and the field
                // unchanged, e.g. picking December while it is still March of the same year.
                if (date.getTime() > new Date().getTime()) {
                    ToastUtils.showLong(PersonalDataActivity.this, "生日不能选择未来日期 ");
                } else {
                    birthDay = sdfcommit.format(date);
                    et_shengri_pd.setText(birthDay);
                }

            }
        });


        // The user counts as logged out when the stored id is missing, empty or the literal
        // "null". Login is started with request code 0, and onActivityResult reloads the profile
        // when it returns RESULT_OK.
        userId = SpUtil.getString(this, MyApplication.USERID);
        if (userId == null || userId.equals("") || userId.equals("null")) {
            ToastUtils.showMsg("您还没有登录");
            Intent it = new Intent(this, LoginActivity.class);
            startActivityForResult(it, 0);

        } else {
            mPresenter.initData(userId);
        }


    }

    /**
     * Handles taps on the avatar, the city field and the birthday field; the latter two are
     * EditTexts used only as picker triggers.
     */
    @OnClick({R.id.civ_pd, R.id.et_city_pd, R.id.et_shengri_pd})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.civ_pd:
                // A fresh list drops earlier picks. requestPermission then either opens the
                // camera/album chooser or asks for a permission.
                mList = new ArrayList<>();
                requestPermission();
                break;
            case R.id.et_city_pd:
                sv_personal_data.setFocusable(true);
                sv_personal_data.setFocusableInTouchMode(true);
                sv_personal_data.requestFocus();
                imm.hideSoftInputFromWindow(sv_personal_data.getWindowToken(), 0);

                // The popup is shown before any region data exists; the wheels are filled
                // asynchronously by getProvinceListOk and then getCityListOk.
                popup = new BasePopupWindow(this, R.layout.pw_pca, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                conentView = popup.getConentView();
                conentView.findViewById(R.id.btnSubmit_pca).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Ignores taps until provinces have loaded and the current province has at
                        // least one city. It then stores both ids and shows the province short
                        // name followed directly by the city short name.
                        if (provinceList == null || provinceIndex < 0 || cityList == null || cityList.isEmpty()) {
                            return;
                        }
                        provinceId = provinceList.get(provinceIndex).getId();
                        cityId = cityList.get(cityIndex).getId();
                        et_city_pd.setText(provinceList.get(provinceIndex).getShortname() + cityList.get(cityIndex).getShortname());

                        popup.dismiss();
                    }
                });
                conentView.findViewById(R.id.btnCancel_pca).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });
                conentView.findViewById(R.id.rl_pw_pca).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });

                province = (WheelView) conentView.findViewById(R.id.province);
                province.addChangingListener(new OnWheelChangedListener() {

                    @Override
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                        // Only the index is updated while the wheel moves; cities are fetched when
                        // scrolling finishes, so one spin causes one request.
                        provinceIndex = newValue;
                    }
                });
                province.addScrollingListener(new OnWheelScrollListener() {

                    @Override
                    public void onScrollingStarted(WheelView wheel) {
                    }

                    @Override
                    public void onScrollingFinished(WheelView wheel) {
                        // Fetches the cities of the province the wheel stopped on; the reply
                        // resets cityIndex to 0.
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

                    @Override
                    public void onScrollingStarted(WheelView wheel) {
                    }

                    @Override
                    public void onScrollingFinished(WheelView wheel) {
                    }
                });
                area = (WheelView) conentView.findViewById(R.id.area);
                area.addChangingListener(new OnWheelChangedListener() {

                    @Override
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                        areaIndex = newValue;
                    }
                });
                // Only province and city are picked, so the area wheel is hidden and areaId is
                // never changed here.
                area.setVisibility(View.GONE);

                ScreenInfo screenInfo = new ScreenInfo(this);
                // The text size comes from the screen height, with integer division applied first:
                // a height of 1920 gives 1920 / 120 = 16, then 16 * 3 = 48.
                int textsize = screenInfo.getHeight() / 120 * 3;
                province.TEXT_SIZE = textsize;
                city.TEXT_SIZE = textsize;
                area.TEXT_SIZE = textsize;

                // Non-cyclic wheels stop at the first and last entries, and each shows five rows.
                province.setCyclic(false);
                province.setVisibleItems(5);
                city.setCyclic(false);
                city.setVisibleItems(5);

                popup.showPopupWindow(contentLl, Gravity.BOTTOM);
                // Requesting provinces after showing the popup starts the province-then-city
                // chain.
                mPresenter.getProvinceList();
                break;
            case R.id.et_shengri_pd:

                sv_personal_data.setFocusable(true);
                sv_personal_data.setFocusableInTouchMode(true);
                sv_personal_data.requestFocus();
                imm.hideSoftInputFromWindow(sv_personal_data.getWindowToken(), 0);

                // The picker always opens at today, not at the stored birthday.
                timePopupWindow.setTime(new Date(System.currentTimeMillis()));
                timePopupWindow.showAtLocation(contentLl, Gravity.BOTTOM, 0, 0);

                break;
        }

    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_personal_data;
    }

    @Override
    public void initData(PersonalDataBean model) {
        // Copies the profile into both the submit fields and the views, so saving without edits
        // resends the loaded values.
        this.model = model;

        tv_name_pd.setText(model.getUserCode());
        specialSign = model.getSpecialSign();
        cityId = model.getCityId();
        provinceId = model.getProvinceId();
        profession = model.getProfession();
        birthDay = model.getBirthday();
        nikeName = model.getNickName();
        picPath = model.getHeadImg();
        sex = model.getSex();
        et_nikename_pd.setText(nikeName);
        et_qianming_pd.setText(specialSign);
        // "0" checks rb_nv_pd and "1" checks rb_nan_pd; any other value, including null, checks
        // rb_baomi_pd.
        if (sex != null && sex.equals("0")) {
            rb_nan_pd.setChecked(false);
            rb_nv_pd.setChecked(true);
            rb_baomi_pd.setChecked(false);
        } else if (sex != null && sex.equals("1")) {
            rb_nan_pd.setChecked(true);
            rb_nv_pd.setChecked(false);
            rb_baomi_pd.setChecked(false);
        } else {
            rb_nan_pd.setChecked(false);
            rb_nv_pd.setChecked(false);
            rb_baomi_pd.setChecked(true);
        }
        // Shows province and city names concatenated without a separator, matching the format the
        // region popup writes.
        et_city_pd.setText(model.getProvinceName() + model.getCityName());
        et_shengri_pd.setText(birthDay);
        et_zhiye_pd.setText(profession);

        // Glide loads the head image URL into the circular avatar view.
        Glide.with(PersonalDataActivity.this).load(picPath).into(civ_pd);
    }

    @Override
    public void getProvinceListOk(List<ProvinceBean> province) {
        // Fills the province wheel, selects the first entry and chains a city request for it. An
        // empty or null reply sets provinceIndex back to -1 and leaves the wheel's adapter
        // unchanged.
        provinceIndex = 0;
        provinceList = province;
        provinceStr = new ArrayList<>();
        if (province != null && province.size() > 0) {
            for (int i = 0; i < province.size(); i++) {
                provinceStr.add(province.get(i).getShortname());
            }
            this.province.setAdapter(new ArrayWheelAdapter(provinceStr));
            this.province.setCurrentItem(provinceIndex);
            mPresenter.getCityList(province.get(0).getId());
        } else {
            provinceIndex = -1;
        }


    }

    @Override
    public void getCityListOk(List<CityBean> city) {
        // cityIndex is reset to 0 even for an empty reply. The adapter is always replaced, so an
        // empty reply clears the wheel; the submit button guards this case with cityList.isEmpty.
        cityIndex = 0;
        cityList = city;
        cityStr = new ArrayList<>();
        if (city != null && city.size() > 0) {
            for (int i = 0; i < city.size(); i++) {
                cityStr.add(city.get(i).getShortname());
            }
            this.city.setCurrentItem(cityIndex);
        }
        this.city.setAdapter(new ArrayWheelAdapter(cityStr));

    }

    @Override
    public void getAreaListOk(List<AreaBean> area) {
        // Same pattern for the area wheel, except an empty reply sets areaIndex to -1.
        areaIndex = 0;
        areaList = area;
        areaStr = new ArrayList<>();
        if (area != null && area.size() > 0) {
            for (int i = 0; i < area.size(); i++) {
                areaStr.add(area.get(i).getShortname());
            }
            this.area.setCurrentItem(areaIndex);
        } else {
            areaIndex = -1;
        }
        this.area.setAdapter(new ArrayWheelAdapter(areaStr));

    }

    /**
     * From API 23, the camera permission is checked first and then storage. Only one permission is
     * requested per tap, and the chooser opens only when both are already granted. Below API 23
     * the chooser opens directly.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                //先判断有没有权限 ，没有就在这里进行权限的申请
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA}, REQUEST_PRE);
            } else if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ);
            } else {
                initPopupPic();
            }
        } else {
            initPopupPic();
        }

    }

    private void initPopupPic() {

        // Chooser popup: the camera and album actions each start their activity and then dismiss,
        // and cancel or a tap on the background only dismisses.
        popupWindow = new BasePopupWindow(this, R.layout.popup_pic, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View conentView = popupWindow.getConentView();
        conentView.findViewById(R.id.tv_popup_pic_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCamera();
                popupWindow.dismiss();
            }
        });
        conentView.findViewById(R.id.tv_popup_pic_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAlbum();
                popupWindow.dismiss();
            }
        });
        conentView.findViewById(R.id.tv_popup_pic_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        conentView.findViewById(R.id.rl_popup_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showPopupWindow(conentView, Gravity.BOTTOM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the login screen, REQUEST_IMAGE is the multi-image selector and
        // REQUEST_CAMERA is the capture intent started in toCamera.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    userId = SpUtil.getString(this, MyApplication.USERID);
                    mPresenter.initData(userId);
                }
                break;
            case REQUEST_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    // Each selected path is compressed to fit 720x1280 and the compressed path is
                    // stored. The first one is decoded and shown as the avatar preview; with
                    // max_select_count 1 there is only one.
                    ArrayList<String> path = data.getStringArrayListExtra("select_result");
                    if (!mList.isEmpty()) {
                        mList.clear();
                    }
                    for (int i = 0; i < path.size(); i++) {
                        String srcImg = path.get(i);
                        String imgPath = BitmapHelper.compressBitmap(this, srcImg, 720, 1280, true);
                        mList.add(imgPath);
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(mList.get(0));
                    civ_pd.setImageBitmap(bitmap);
                }
                break;
            case REQUEST_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // If the camera wrote only to the MediaStore uri, the temp file is still
                    // empty, so its content is copied from the uri before compressing.
                    if (mTmpFile.length() == 0 && mCameraUri != null) {
                        FileUtil.copyUriToFile(this, mCameraUri, mTmpFile);
                    }
                    String imgPath = BitmapHelper.compressBitmap(this, mTmpFile.getAbsolutePath(), 720, 1280, true);
                    mList.add(imgPath);
                    Bitmap bitmap = BitmapFactory.decodeFile(mList.get(0));
                    civ_pd.setImageBitmap(bitmap);
                } else {
                    // A cancelled or failed capture removes the temp file created in toCamera.
                    if (mTmpFile != null && mTmpFile.exists()) {
                        mTmpFile.delete();
                    }
                }
                break;
        }
    }

    /**
     * Opens the selector in single-select mode without its own camera tile; earlier picks, if any
     * remain in mList, are passed as the default selection.
     */
    private void toAlbum() {
        // 跳转到图片选择页
        Intent intent = new Intent(PersonalDataActivity.this, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", false);
        // 最大图片选择数量
        intent.putExtra("max_select_count", 1);
        // 设置选择模式
        intent.putExtra("select_count_mode", 1);
        // 默认选择
        if (mList != null && mList.size() > 0) {
            intent.putExtra("default_list", mList);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    private void toCamera() {
        // The capture output lives in external storage, so the camera path stops with a toast when
        // none is detected.
        if (!BitmapUtil.existSDCard()) {
            Toast.makeText(this, "未检测到SD卡", Toast.LENGTH_SHORT).show();
            return;
        }
        // Below API 24 the camera gets a plain file uri. From 24 on, a MediaStore entry pointing
        // at the temp file's path is inserted, and its content uri is handed over and remembered
        // for the copy step in onActivityResult.
        if (Build.VERSION.SDK_INT < 24) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mTmpFile = FileUtil.createTmpFile(this);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ContentValues contentValues = new ContentValues(1);
            mTmpFile = FileUtil.createTmpFile(this);
            contentValues.put(MediaStore.Images.Media.DATA, mTmpFile.getAbsolutePath());
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            mCameraUri = uri;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same keys that initViewsAndEvents reads back when the activity is
        // recreated.
        if (mTmpFile != null) {
            outState.putString("tmpFile", mTmpFile.getAbsolutePath());
        }
        outState.putParcelable("cameraUri", mCameraUri);
        outState.putStringArrayList("picList", mList);
    }

    @Override
    public void onDestroy() {
        // Drops the temp file reference and clears pending picks; the file on disk itself is not
        // deleted here.
        if (mTmpFile != null) {
            mTmpFile = null;
        }
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        super.onDestroy();
    }

    @Override
    public void updateDataOk(String message) {
        // Save succeeded: shows the server message, returns RESULT_OK to the caller and closes the
        // screen.
        ToastUtils.showMsg(message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void uploadFile(PicBean picBean) {
        // Upload finished: submits the profile with the uploaded picture URL as the head image and
        // the flag set to false.
        mPresenter.updateData(userId, picBean.getPicUrl(), nikeName, sex, birthDay, provinceId, cityId, profession, specialSign, false);
    }
}
