/*
 * Builds a message form: the user picks one of three message types, enters an order number, title,
 * content and a captcha code, and attaches images. On start it reads the stored user id; if one
 * exists it asks the presenter for a captcha image, otherwise it opens LoginActivity and fetches
 * the code after a successful login. Submitting validates the fields in order and uploads the
 * selected images. The presenter's uploadFile(PicBean) callback then sends addData with the
 * returned picture URL, and addDataOk closes the screen with RESULT_OK. Images come from an album
 * picker or the camera, are compressed, and are added to mList, which the grid adapter shares.
 */
package com.bm.ymqy.mine.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.bm.ymqy.common.views.NoScrollGridView;
import com.bm.ymqy.common.views.popupwindow.BasePopupWindow;
import com.bm.ymqy.mine.adapters.GVPicAdpater;
import com.bm.ymqy.mine.presenter.LeavingMessageContract;
import com.bm.ymqy.mine.presenter.LeavingMessagePresenter;
import com.bm.ymqy.social.entitys.PicBean;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class LeavingMessageActivity extends BaseActivity<LeavingMessageContract.View, LeavingMessagePresenter> implements LeavingMessageContract.View{
    @BindView(R.id.et_title_lm)
    EditText et_title_lm;
    @BindView(R.id.et_content_lm)
    EditText et_content_lm;
    @BindView(R.id.et_ordernum_lm)
    EditText et_ordernum_lm;
    @BindView(R.id.tv_tousu_lm) TextView tv_tousu_lm;
    @BindView(R.id.tv_xunwen_lm) TextView tv_xunwen_lm;
    @BindView(R.id.tv_shouhou_lm) TextView tv_shouhou_lm;
    @BindView(R.id.et_code_lm) EditText et_code_lm;
    @BindView(R.id.tv_number_lm) TextView tv_number_lm;
    /**
     * HTML counter text for tv_number_lm, rebuilt after every change to the content field.
     */
    String numberHint;
    /**
     * Used only to compute the remaining-character counter, not to cut the text.
     */
    final int maxNum = 500;
    @BindView(R.id.tv_code_lm) ImageView tv_code_lm;
    @BindView(R.id.nsgv_leaving_message) NoScrollGridView nsgv_leaving_message;
    @BindView(R.id.sv_leaving_mesage) ScrollView sv_leaving_mesage;



    /**
     * REQUEST_IMAGE and REQUEST_CAMERA are activity-result codes. REQUEST_PRE and REQUEST_READ are
     * permission-request codes. None equals 0, which onActivityResult uses for the login result.
     */
    private static final int REQUEST_IMAGE = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final int REQUEST_PRE = 201;
    private static final int REQUEST_READ = 202;
    InputMethodManager imm;

    /**
     * Paths of the compressed images. The same instance is handed to the adapter, so it must be
     * changed in place and followed by notifyDataSetChanged; assigning a new list would leave the
     * grid showing the old one.
     */
    private ArrayList<String> mList;
    private BasePopupWindow popupWindow;
    /**
     * Camera output file and, from API 24, its MediaStore URI. Both are saved in
     * onSaveInstanceState and restored in initViewsAndEvents, because the activity may be
     * recreated while the camera app is open.
     */
    private File mTmpFile;
    private Uri mCameraUri;
    /**
     * Image cap, passed both to the grid adapter and to the album picker as its selection limit.
     */
    int max = 9;

    GVPicAdpater adpater;
    String type = "1"; //1投诉 2询问  3售后
    /**
     * The submitted values are stored in fields because addData is sent later from the
     * uploadFile(PicBean) callback, not from onClick.
     */
    String orderNum;
    String title;
    String content;
    String code;

    @Override
    protected LeavingMessagePresenter getPresenter() {
        // Called by the base class; mDataRepository is inherited from BaseActivity.
        return new LeavingMessagePresenter(this, mDataRepository);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_leaving_message;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("添加留言");
        // Restores the camera target only when a path was saved. cameraUri may still be null,
        // because it is set only on API 24 and above.
        if (savedInstanceState != null && savedInstanceState.getString("tmp_file") != null) {
            mTmpFile = new File(savedInstanceState.getString("tmp_file"));
            mCameraUri = savedInstanceState.getParcelable("cameraUri");
        }

        // Initial counter shows the full 500 characters.
        numberHint = "还可以输入<font color='#333333' font-size:20px>"+maxNum+"</font>个字";
        tv_number_lm.setText(Html.fromHtml(numberHint));

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Giving the scroll view focus keeps the edit texts from grabbing focus when the screen
        // opens.
        sv_leaving_mesage.setFocusable(true);
        sv_leaving_mesage.setFocusableInTouchMode(true);
        sv_leaving_mesage.requestFocus();
        // Any touch on the scroll area takes focus away from the fields and hides the keyboard.
        // Returning false leaves the touch unconsumed, so scrolling still works.
        sv_leaving_mesage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                sv_leaving_mesage.setFocusable(true);
                sv_leaving_mesage.setFocusableInTouchMode(true);
                sv_leaving_mesage.requestFocus();
                imm.hideSoftInputFromWindow(sv_leaving_mesage.getWindowToken(), 0);
                return false;
            }
        });

        et_content_lm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining count is maxNum minus the current length, for example 120 characters
                // typed gives 380.
                numberHint = "还可以输入<font color='#333333' font-size:20px>"+(maxNum-s.length())+"</font>个字";
                tv_number_lm.setText(Html.fromHtml(numberHint));
            }
        });


        initGv();
        userId = SpUtil.getString(this, MyApplication.USERID);
        // A null or empty id, or the literal text "null", is treated as logged out.
        if(userId!=null&&!userId.equals("")&&!userId.equals("null")) {
            mPresenter.getCode(userId);
        }else{
            ToastUtils.showMsg("您还没有登录");
            Intent loginIntent = new Intent(this, LoginActivity.class);
            // Request code 0 is handled in onActivityResult, which loads the captcha after a
            // successful login.
            startActivityForResult(loginIntent, 0);
        }
    }

    /**
     * 上传所选图片
     */
    private void uploadFile() {
        // Builds two lists in step with each other. Each image adds one "commonImg" file entry and
        // one identical "modelName" entry, so 3 images give 3 file params and 3 model params.
        ArrayList<UploadParam> fileList = new ArrayList<>();
        ArrayList<UploadParam> paramList = new ArrayList<>();
        for (int i = 0;i<mList.size();i++) {
            UploadParam fileParam = new UploadParam();
            fileParam.key = "commonImg";
            fileParam.value = mList.get(i);
            fileList.add(fileParam);
            UploadParam modelParam = new UploadParam();
            modelParam.key = "modelName";
            modelParam.value = "ymqyuser";
            paramList.add(modelParam);
        }
        // The result returns through uploadFile(PicBean), which continues the submit.
        mPresenter.uploadFile("ymqyservice/api/base/commonUpImgs",fileList,paramList);
    }


    /**
     * 初始化gridview选图片
     */
    private void initGv() {
        mList = new ArrayList<>();
        adpater = new GVPicAdpater(this, mList, max);
        nsgv_leaving_message.setAdapter(adpater);
        nsgv_leaving_message.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the item at index mList.size(), one past the last image, starts picking.
                // Taps on existing image items do nothing here. The keyboard is hidden first so
                // the popup is not covered.
                if (position == mList.size()) {
                    sv_leaving_mesage.setFocusable(true);
                    sv_leaving_mesage.setFocusableInTouchMode(true);
                    sv_leaving_mesage.requestFocus();
                    imm.hideSoftInputFromWindow(sv_leaving_mesage.getWindowToken(), 0);
                    //选择照片
                    requestPermission();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant, requestPermission runs again to check the next permission. A camera grant
        // therefore leads to the storage check, and then to the popup.
        if (requestCode == REQUEST_PRE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestPermission();
            } else {
                ToastUtils.showMsg("请授予相机权限");
            }
        } else if (requestCode == REQUEST_READ) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestPermission();
            } else {
                ToastUtils.showMsg("请授予读SD卡权限");
            }
        }
    }

    /**
     * Checks permissions one at a time: camera first, then read storage, and only when both are
     * held shows the popup. Below API 23 permissions are granted at install, so the popup opens
     * directly.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断相机权限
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
     * @method: 相机相册选择弹出框
     */
    private void initPopupPic() {

        // A new popup is built on each call and bound to the popup_pic layout.
        popupWindow = new BasePopupWindow(this,
                R.layout.popup_pic,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        View conentView = popupWindow.getConentView();
        //相机监听事件
        conentView.findViewById(R.id.tv_popup_pic_camera)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转相机
                        toCamera();
                        popupWindow.dismiss();
                    }
                });
        //相册监听事件
        conentView.findViewById(R.id.tv_popup_pic_album)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转相册
                        toAlbum();
                        popupWindow.dismiss();
                    }
                });
        //取消监听事件
        conentView.findViewById(R.id.tv_popup_pic_cancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
        // Tapping rl_popup_pic also just dismisses the popup.
        conentView.findViewById(R.id.rl_popup_pic)
                .setOnClickListener(new View.OnClickListener() {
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

            // Login result. The captcha is fetched only if login returned RESULT_OK; otherwise
            // nothing else happens.
            case 0:
                if (resultCode == RESULT_OK) {
                    userId = SpUtil.getString(this, MyApplication.USERID);
                    mPresenter.getCode(userId);
                }
                break;
            case REQUEST_IMAGE:
                if (resultCode == RESULT_OK) {
                    // The picker receives mList as its default selection and returns the full
                    // chosen set. The list is therefore cleared and rebuilt rather than appended
                    // to, which avoids duplicates.
                    ArrayList<String> selectResult = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    if (!mList.isEmpty()) {
                        mList.clear();
                    }
                    for (int i = 0; i < selectResult.size(); i++) {
                        String imagePath = selectResult.get(i);
                        // Each picked image is compressed within 720x1280, and the compressed
                        // copy's path is what gets stored and uploaded.
                        String path = BitmapHelper.compressBitmap(this, imagePath, 720, 1280, true);
                        mList.add(path);
                    }
                    adpater.notifyDataSetChanged();
                }
                break;
            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {
                    // On API 24 and above the camera writes through the MediaStore URI. If the
                    // temp file is still empty, the image is copied from that URI into it before
                    // compressing.
                    if (mTmpFile.length() == 0 && mCameraUri != null) {
                        FileUtil.copyUriToFile(this, mCameraUri, mTmpFile);
                    }
                    String path = BitmapHelper.compressBitmap(this, mTmpFile.getAbsolutePath(), 720, 1280, true);
                    mList.add(path);
                    adpater.notifyDataSetChanged();
                } else {
                    //删除刚才建好的文件
                    if (null != mTmpFile && mTmpFile.exists()) {
                        mTmpFile.delete();
                    }
                }
                break;
        }
    }


    /**
     * 跳转相册
     */
    private void toAlbum() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, max);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
        if (mList != null && mList.size() > 0) {
            intent.putExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, mList);
        }
        startActivityForResult(intent, REQUEST_IMAGE);

    }

    /**
     * 跳转相机
     */
    private void toCamera() {
        // The camera needs external storage for the temp file, so it stops early with a toast when
        // none is found.
        if (!BitmapUtil.existSDCard()) {
            Toast.makeText(LeavingMessageActivity.this, "未检测到SD卡", Toast.LENGTH_SHORT).show();
            return;
        }
        if(Build.VERSION.SDK_INT<24) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mTmpFile = FileUtil.createTmpFile(LeavingMessageActivity.this);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
            startActivityForResult(intent, REQUEST_CAMERA);
        }else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ContentValues contentValues = new ContentValues(1);
            mTmpFile = FileUtil.createTmpFile(LeavingMessageActivity.this);
            contentValues.put(MediaStore.Images.Media.DATA, mTmpFile.getAbsolutePath());
            Uri uri = LeavingMessageActivity.this.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            mCameraUri = uri;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target across recreation; the matching restore is in
        // initViewsAndEvents.
        if (mTmpFile != null) {
            outState.putString("tmp_file", mTmpFile.getAbsolutePath());
        }
        outState.putParcelable("cameraUri", mCameraUri);
    }

    @Override
    public void onDestroy() {
        // Drops only the reference; the temp file on disk is not deleted here.
        if (mTmpFile != null) {
            mTmpFile = null;
        }
        super.onDestroy();
    }


    /*
   点击事件
    * */
    @OnClick({R.id.tv_tousu_lm,R.id.tv_xunwen_lm,R.id.tv_shouhou_lm,R.id.btn_commit_lm,R.id.tv_code_lm})
    void onClick(View v){
        // The three tag views act as a single choice: each sets type to 1, 2 or 3, highlights
        // itself and resets the other two.
        switch (v.getId()){
            case R.id.tv_tousu_lm:
                type = "1";
                tv_tousu_lm.setTextColor(getResources().getColor(R.color.white));
                tv_tousu_lm.setBackgroundResource(R.drawable.tag_lm_bg_selected);
                tv_xunwen_lm.setTextColor(getResources().getColor(R.color.text_333));
                tv_xunwen_lm.setBackgroundResource(R.drawable.tag_lm_bg_normal);
                tv_shouhou_lm.setTextColor(getResources().getColor(R.color.text_333));
                tv_shouhou_lm.setBackgroundResource(R.drawable.tag_lm_bg_normal);
                break;
            case R.id.tv_xunwen_lm:
                type = "2";
                tv_xunwen_lm.setTextColor(getResources().getColor(R.color.white));
                tv_xunwen_lm.setBackgroundResource(R.drawable.tag_lm_bg_selected);
                tv_shouhou_lm.setTextColor(getResources().getColor(R.color.text_333));
                tv_shouhou_lm.setBackgroundResource(R.drawable.tag_lm_bg_normal);
                tv_tousu_lm.setTextColor(getResources().getColor(R.color.text_333));
                tv_tousu_lm.setBackgroundResource(R.drawable.tag_lm_bg_normal);
                break;
            case R.id.tv_shouhou_lm:
                type = "3";
                tv_shouhou_lm.setTextColor(getResources().getColor(R.color.white));
                tv_shouhou_lm.setBackgroundResource(R.drawable.tag_lm_bg_selected);
                tv_xunwen_lm.setTextColor(getResources().getColor(R.color.text_333));
                tv_xunwen_lm.setBackgroundResource(R.drawable.tag_lm_bg_normal);
                tv_tousu_lm.setTextColor(getResources().getColor(R.color.text_333));
                tv_tousu_lm.setBackgroundResource(R.drawable.tag_lm_bg_normal);
                break;
            case R.id.tv_code_lm:
                // Tapping the captcha image asks for a fresh one for the same user.
                mPresenter.getCode(userId);
                break;
            case R.id.btn_commit_lm:

                // Values are trimmed, so input made only of spaces counts as empty.
                orderNum = et_ordernum_lm.getText().toString().trim();
                title = et_title_lm.getText().toString().trim();
                content = et_content_lm.getText().toString().trim();
                code = et_code_lm.getText().toString().trim();

                // Fields are checked in order: order number, title, content, code. Only the first
                // empty one is reported.
                if(orderNum==null||orderNum.equals("")){
                    ToastUtils.showMsg("请输入订单编号");
                }else if(title==null||title.equals("")){
                    ToastUtils.showMsg("请输入留言主题");
                }else if(content==null||content.equals("")){
                    ToastUtils.showMsg("请输入留言内容");
                }else if(code==null||code.equals("")){
                    ToastUtils.showMsg("请输入验证码");
                }else{
                    // At least one image is required. Submission continues only through the
                    // upload, so nothing is sent without images.
                    if(mList!=null&&mList.size()>=1){

                        uploadFile();

                    }else{
                        ToastUtils.showMsg("请选择要上传的图片");
                    }

                }


                break;
        }
    }

    @Override
    public void addDataOk(String message) {
        ToastUtils.showMsg(message);
        setResult(RESULT_OK);
        finish();
    }
    /**
     * Set from stored preferences at start and after login. It is used for both getCode and
     * addData.
     */
    String userId;

    @Override
    public void uploadFile(PicBean picBean) {
        mPresenter.addData(userId,  type,orderNum,title,content,picBean.getPicUrl(),code);
    }

    @Override
    public void getCodeOk(String code) {
        Glide.with(this).load(code).into(tv_code_lm);
    }

}
