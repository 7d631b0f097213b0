/*
 * Collects a user's basic profile (avatar, nickname, sex and birthday) and submits it in two
 * steps. Tapping the avatar checks camera and storage permissions, then offers the camera or the
 * album. The chosen image is compressed and its path kept in mList, which the state-saving methods
 * carry across recreation together with the camera temp file and Uri. Submit checks login,
 * nickname, birthday and avatar, then asks the presenter to upload the image; only when the
 * presenter returns a PicBean through uploadFile is updateUserInfo sent with the picture URL. A
 * successful update, the close icon and the back button all lead to HomeActivity.
 */
package com.bm.ymqy.mine.activity;

import android.Manifest;
import android.content.ContentValues;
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
import android.widget.ImageView;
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
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.BitmapHelper;
import com.bm.ymqy.common.utils.BitmapUtil;
import com.bm.ymqy.common.utils.FileUtil;
import com.bm.ymqy.common.views.popupwindow.BasePopupWindow;
import com.bm.ymqy.common.views.popupwindow.TimePopupWindow;
import com.bm.ymqy.home.activity.HomeActivity;
import com.bm.ymqy.mine.presenter.BaseInfoContract;
import com.bm.ymqy.mine.presenter.BaseInfoPresenter;
import com.bm.ymqy.social.entitys.PicBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class BaseInfoActivity extends BaseActivity<BaseInfoContract.View, BaseInfoPresenter> implements BaseInfoContract.View {

    @BindView(R.id.sv_base_info)
    ScrollView sv_base_info;
    @BindView(R.id.rg_base_info)
    RadioGroup rg_base_info;
    @BindView(R.id.rb_nan_base_info)
    RadioButton rb_nan_base_info;
    @BindView(R.id.rb_nv_base_info)
    RadioButton rb_nv_base_info;
    @BindView(R.id.rb_baomi_base_info)
    RadioButton rb_baomi_base_info;

    @BindView(R.id.tv_date_base_info)
    TextView tv_date_base_info;
    /**
     * Year-month-day picker, limited in initViewsAndEvents to the years 1900 through the current
     * year.
     */
    TimePopupWindow timePopupWindow;
    SimpleDateFormat sdf;
    /**
     * The pattern yyyy年MM月dd日 (sdf) is for the on-screen label; yyyy-MM-dd (sdfcommit) is the form
     * sent to the server as birthDay.
     */
    String dateFormat = "yyyy年MM月dd日";
    InputMethodManager imm;

    @BindView(R.id.et_nike_base_info)
    EditText et_nike_base_info;

    @BindView(R.id.iv_head_base_info)
    ImageView iv_head_base_info;
    String userId;
    /**
     * Sex code sent to the server: "1" when rb_nan_base_info is checked, "0" for rb_nv_base_info
     * and "2" for rb_baomi_base_info. It starts at "2", so a form with no choice made submits "2".
     */
    String sex = "2";
    String nikeName;
    /**
     * Set only by the picker, in yyyy-MM-dd form. It stays null until a non-future date is chosen,
     * and submit is blocked while it is null.
     */
    String birthDay;
    String dateFormatcommit = "yyyy-MM-dd";
    SimpleDateFormat sdfcommit;
    // Paths of the selected (compressed) avatar images
    private ArrayList<String> mList;
    /**
     * REQUEST_IMAGE and REQUEST_CAMERA tell onActivityResult which picker returned.
     */
    private static final int REQUEST_IMAGE = 1;
    private static final int REQUEST_CAMERA = 2;
    /**
     * mTmpFile is where the camera photo lands. mCameraUri is set only on Android 7.0 and later,
     * where the photo goes through a MediaStore Uri.
     */
    private File mTmpFile;
    private Uri mCameraUri;
    private BasePopupWindow popupWindow;
    /**
     * Request codes that tag the camera and storage permission requests.
     */
    private static final int REQUEST_PRE = 201;
    private static final int REQUEST_READ = 202;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("基本资料");
        // Close icon in the title bar: it leaves the form for HomeActivity and finishes this
        // screen, the same as clickLeft does.
        ImageView iv = new ImageView(this);
        iv.setImageResource(R.drawable.close_base_info);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(HomeActivity.class);
                finish();
            }
        });
        setRightTitleView(iv);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Giving focus to the scroll view keeps the focus off the nickname EditText when the
        // screen opens.
        sv_base_info.setFocusable(true);
        sv_base_info.setFocusableInTouchMode(true);
        sv_base_info.requestFocus();
        // Any touch on the form pulls focus back to the scroll view and hides the keyboard.
        // Returning false lets the scroll view still handle the touch and scroll.
        sv_base_info.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                sv_base_info.setFocusable(true);
                sv_base_info.setFocusableInTouchMode(true);
                sv_base_info.requestFocus();
                imm.hideSoftInputFromWindow(sv_base_info.getWindowToken(), 0);
                return false;
            }
        });
        rg_base_info.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch records the sex code and sets all three buttons explicitly, so
                // exactly one button stays checked.
                switch (checkedId) {
                    case R.id.rb_nan_base_info:
                        sex = "1";
                        rb_nan_base_info.setChecked(true);
                        rb_nv_base_info.setChecked(false);
                        rb_baomi_base_info.setChecked(false);
                        break;
                    case R.id.rb_nv_base_info:
                        sex = "0";
                        rb_nan_base_info.setChecked(false);
                        rb_nv_base_info.setChecked(true);
                        rb_baomi_base_info.setChecked(false);
                        break;
                    case R.id.rb_baomi_base_info:
                        sex = "2";
                        rb_nan_base_info.setChecked(false);
                        rb_nv_base_info.setChecked(false);
                        rb_baomi_base_info.setChecked(true);
                        break;
                    default:
                        break;
                }
            }
        });
        sdf = new SimpleDateFormat(dateFormat);
        sdfcommit = new SimpleDateFormat(dateFormatcommit);
        timePopupWindow = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);

        // The range stops at the current year, but later days within that year can still be
        // picked, which is why the listener checks the date.
        timePopupWindow.setRange(1900, year);
        timePopupWindow.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A date later than now only shows a toast and leaves both the label and birthDay
                // unchanged.
                if (date.getTime() > new Date().getTime()) {
                    ToastUtils.showLong(BaseInfoActivity.this, "生日不能选择未来日期 ");
                } else {
                    tv_date_base_info.setText(sdf.format(date));
                    birthDay = sdfcommit.format(date);
                }

            }
        });
    }

    @Override
    public void clickLeft() {
        super.clickLeft();
        startActivity(HomeActivity.class);
        finish();
    }

    @OnClick({R.id.tv_date_base_info, R.id.btn_base_info, R.id.iv_head_base_info})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date_base_info:
                sv_base_info.setFocusable(true);
                sv_base_info.setFocusableInTouchMode(true);
                sv_base_info.requestFocus();
                imm.hideSoftInputFromWindow(sv_base_info.getWindowToken(), 0);
                // The picker always opens on today, not on a birthday chosen earlier.
                timePopupWindow.setTime(new Date(System.currentTimeMillis()));
                timePopupWindow.showAtLocation(contentLl, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btn_base_info:
                // The user id is read again at submit time. Null, empty or the literal text "null"
                // all count as not logged in; they open LoginActivity and leave this screen open.
                userId = SpUtil.getString(this, MyApplication.USERID);
                if (userId == null || userId.equals("") || userId.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);

                    return;
                }
                // Because of trim(), a nickname made only of spaces counts as empty.
                nikeName = et_nike_base_info.getText().toString().trim();
                if (nikeName == null || nikeName.equals("")) {
                    ToastUtils.showMsg("请填写昵称");
                    return;
                }
                if (birthDay == null || birthDay.equals("")) {
                    ToastUtils.showMsg("请选择出生日期");
                    return;
                }
                if (sex == null || sex.equals("")) {
                    sex = "2";
                }
                // mList must hold at least one compressed image path. It stays null until the
                // avatar is first tapped.
                if (mList == null || mList.size() <= 0) {
                    ToastUtils.showMsg("请选择头像图片");
                    return;
                }
                ArrayList<UploadParam> fileList = new ArrayList<>();
                ArrayList<UploadParam> paramList = new ArrayList<>();
                // Each image path adds one file part under the key commonImg and one modelName
                // parameter with the value ymqyuser, so the two lists grow in step. With one
                // avatar that is one entry in each list.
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
                // Only the upload starts here. The profile update waits for the uploadFile
                // callback, which reads the userId, nikeName, sex and birthDay fields set above.
                mPresenter.uploadFile("ymqyservice/api/base/commonUpImgs", fileList, paramList);
                break;
            case R.id.iv_head_base_info:
                // Each tap starts a fresh empty list, so any earlier avatar is dropped even if the
                // chooser is then cancelled.
                mList = new ArrayList<String>();
                requestPermission();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_base_info;
    }

    /**
     * Requests camera, then storage permission; shows the picture chooser once both are granted.
     */
    private void requestPermission() {
        // Below Android 6.0 the chooser opens directly. Otherwise each call requests at most one
        // missing permission, camera before storage, and returns without opening the chooser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PRE);

            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ);
            } else {
                initPopupPic();
            }

        } else {
            initPopupPic();
        }
    }

    /**
     * Shows the camera / album chooser popup.
     */
    private void initPopupPic() {
        // A new popup is built on every call. The camera and album entries start their flow before
        // dismissing; cancel and a tap on rl_popup_pic only dismiss.
        popupWindow = new BasePopupWindow(this, R.layout.popup_pic,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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

        switch (requestCode) {
            case REQUEST_IMAGE:
                if (resultCode == RESULT_OK) {
                    // select_result holds the picked paths. The old list is cleared first, and
                    // each new path is compressed to fit 720 by 1280. The compressed path, not the
                    // original, is stored for the preview and the upload.
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    if (!mList.isEmpty()) {
                        mList.clear();
                    }
                    for (int i = 0; i < list.size(); i++) {
                        String imagePath = list.get(i);
                        String path = BitmapHelper.compressBitmap(this, imagePath, 720, 1280, true);
                        mList.add(path);
                    }
                    // The preview shows the first stored path.
                    Bitmap bitmap = BitmapFactory.decodeFile(mList.get(0));
                    iv_head_base_info.setImageBitmap(bitmap);
                }
                break;
            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {
                    // If the temp file is still empty and a MediaStore Uri exists, the image is
                    // copied from the Uri into mTmpFile before it is compressed.
                    if (mTmpFile.length() == 0 && mCameraUri != null) {
                        FileUtil.copyUriToFile(this, mCameraUri, mTmpFile);
                    }
                    String path = BitmapHelper.compressBitmap(this, mTmpFile.getAbsolutePath(), 720, 1280, true);
                    // The camera result is appended rather than replacing the list. An avatar tap
                    // starts an empty list, so this is normally the only entry, and the preview
                    // shows index 0.
                    mList.add(path);
                    Bitmap bitmap = BitmapFactory.decodeFile(mList.get(0));
                    iv_head_base_info.setImageBitmap(bitmap);
                } else {
                    // Capture cancelled: remove the unused temp file
                    if (mTmpFile != null && mTmpFile.exists()) {
                        mTmpFile.delete();
                    }
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept so a capture result can still be read after the activity is recreated.
        if (mTmpFile != null) {
            outState.putString("tmp_file", mTmpFile.getAbsolutePath());
        }
        // mCameraUri and mList are saved even when null, and restore reads them back
        // unconditionally.
        outState.putParcelable("cameraUri", mCameraUri);
        outState.putStringArrayList("image_list", mList);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restoring these fields lets onActivityResult find the temp file, the Uri and the list
        // again when a result arrives after the activity is recreated.
        String tmpPath = savedInstanceState.getString("tmp_file");
        if (tmpPath != null) {
            mTmpFile = new File(tmpPath);
        }
        mCameraUri = savedInstanceState.getParcelable("cameraUri");
        mList = savedInstanceState.getStringArrayList("image_list");
    }

    /**
     * Opens the image selector for a single picture.
     */
    private void toAlbum() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // Options: no camera inside the selector, at most one picture, single-select mode.
        // default_list pre-marks the current pick when there is one.
        intent.putExtra("show_camera", false);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", 1);
        if (mList != null && mList.size() > 0) {
            intent.putExtra("default_list", mList);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Starts the camera, writing the photo to a temp file.
     */
    private void toCamera() {
        if (!BitmapUtil.existSDCard()) {
            Toast.makeText(this, "未检测到SD卡", Toast.LENGTH_SHORT).show();
        } else {
            // Before Android 7.0, a file Uri pointing at the temp file is handed to the camera
            // directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Intent captureIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                mTmpFile = FileUtil.createTmpFile(this);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
                startActivityForResult(captureIntent, REQUEST_CAMERA);
            } else {
                // From Android 7.0 on, a file:// Uri can't be passed to the camera; go through MediaStore
                Intent captureIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                ContentValues contentValues = new ContentValues(1);
                mTmpFile = FileUtil.createTmpFile(this);
                contentValues.put(MediaStore.Images.Media.DATA, mTmpFile.getAbsolutePath());
                // The insert adds a MediaStore image row whose DATA column points at the temp
                // file, and the returned content Uri becomes the camera's output target. The Uri
                // is kept in mCameraUri for the copy step in onActivityResult.
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                mCameraUri = uri;
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(captureIntent, REQUEST_CAMERA);
            }
        }

    }

    @Override
    public void onDestroy() {
        // This only drops the references; the temp file on disk is not deleted here.
        if (mTmpFile != null) {
            mTmpFile = null;
        }
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        super.onDestroy();
    }

    @Override
    protected BaseInfoPresenter getPresenter() {
        return new BaseInfoPresenter(this, mDataRepository);
    }

    @Override
    public void updateUserInfoOk(String message) {
        ToastUtils.showMsg(message);
        startActivity(HomeActivity.class);
        finish();
    }

    @Override
    public void uploadFile(PicBean picBean) {
        mPresenter.updateUserInfo(userId, picBean.getPicUrl(), nikeName, sex, birthDay);
    }
}
