/*
 * Lets a user compose a post of text and pictures and publish it through AddSocialPresenter.
 * Pictures reach mList from two sources, the multi-image picker, which replaces the list, and the
 * system camera, which appends one photo; both are compressed to 720x1280 by BitmapHelper first.
 * Tapping the grid's trailing add cell runs a permission chain (camera, then storage) before a
 * camera/album/cancel popup appears, and tapping any other cell removes that picture. The publish
 * click stores the user id and trimmed text in fields that the later uploadFile(PicBean) callback
 * reads again, so they must stay set until the post is added.
 */
package com.bm.ymqy.social.activitys;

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
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bm.library.data.upload.UploadParam;
import com.bm.library.utils.DensityUtils;
import com.bm.library.utils.LogUtil;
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
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bm.ymqy.mine.adapters.GVPicAdpater;
import com.bm.ymqy.social.entitys.PicBean;
import com.bm.ymqy.social.presenter.AddSocialContract;
import com.bm.ymqy.social.presenter.AddSocialPresenter;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * Screen for writing a social post with text and up to max (9) pictures. With pictures,
 * publishing takes two steps: the pictures are uploaded first, and the post is created in
 * uploadFile(PicBean), using the URLs the upload returns; text alone is posted at once.
 */
public class AddSocialActivity extends BaseActivity<AddSocialContract.View, AddSocialPresenter> implements AddSocialContract.View {
    @BindView(R.id.nsgv_add_social)
    NoScrollGridView nsgv_add_social;
    /**
     * The same list object is handed to GVPicAdpater, so each change made here must be followed by
     * adpater.notifyDataSetChanged() to show up; it holds the paths returned by compression.
     */
    private ArrayList<String> mList;   //选择得到的图片路径
    GVPicAdpater adpater;//图片显示的适配器
    /**
     * Passed both to the adapter and to the picker as max_select_count.
     */
    int max = 9;//最大的照片张数

    /**
     * REQUEST_IMAGE and REQUEST_CAMERA are routed in onActivityResult, REQUEST_PRE and
     * REQUEST_READ in onRequestPermissionsResult.
     */
    private static final int REQUEST_IMAGE = 1;    //照片索引
    private static final int REQUEST_CAMERA = 2;    //相机索引
    private static final int REQUEST_PRE = 201;//权限请求码--相机
    private static final int REQUEST_READ = 202;//权限请求码--READ
    /**
     * Created in toCamera before the camera starts and saved in onSaveInstanceState, because the
     * activity can be recreated while the camera is in front.
     */
    private File mTmpFile;//相机图片路径
    /**
     * Only set on the API 24+ camera path; stays null below it.
     */
    private Uri mCameraUri;
    private BasePopupWindow popupWindow; //显示相机 照片 取消的菜单

    @BindView(R.id.sv_add_social)
    ScrollView sv_add_social;
    @BindView(R.id.et_content_add_social)
    EditText et_content_add_social;
    /**
     * Checked in afterTextChanged below.
     */
    int maxNum = 500;//最大的字数


    InputMethodManager imm;

    /**
     * Filled by the publish click and read again in uploadFile(PicBean) once the pictures are
     * uploaded.
     */
    String userid, content;

    @Override
    protected AddSocialPresenter getPresenter() {
        return new AddSocialPresenter(this, mDataRepository);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_add_social;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("游牧圈");
        // Restores the camera target only when a temp file path was saved; the Uri comes back with
        // it.
        if (savedInstanceState != null && savedInstanceState.getString("tmp_file") != null) {
            mTmpFile = new File(savedInstanceState.getString("tmp_file"));
            mCameraUri = savedInstanceState.getParcelable("cameraUri");
        }
        //发布
        TextView tv = new TextView(this);
        tv.setText("发布");
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setTextSize(14);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userid = SpUtil.getString(AddSocialActivity.this, MyApplication.USERID);
                // A stored literal "null" is treated the same as no user id.
                if (userid == null || userid.equals("") || userid.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                } else {
                    content = et_content_add_social.getText().toString().trim();
                    LogUtil.e("content-->" + content);
                    // With pictures they are uploaded first and the post follows; text alone is
                    // posted at once. With no text and no pictures, a prompt is shown instead.
                    if (content == null || content.equals("")) {//内容为空
                        if (mList != null && mList.size() > 0) {//有图片
                            uploadFile();//上传图片
                        } else {
                            ToastUtils.showMsg("请填写认养的乐趣");
                        }
                    } else {
                        if (mList != null && mList.size() > 0) {//有图片
                            uploadFile();//上传图片
                        } else {
                            // Text-only post: empty picture argument and true as the last flag,
                            // while the post made after an upload passes false.
                            mPresenter.add(userid, "", content, "", true);
                        }
                    }
                }

            }
        });
        setRightTitleView(tv);

        //取消
        TextView tvleft = new TextView(this);
        tvleft.setText("取消");
        tvleft.setTextColor(getResources().getColor(R.color.white));
        tvleft.setTextSize(14);
        tvleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvleft.setPadding(DensityUtils.dp2px(10), 0, 0, 0);
        setLeftTitleView(tvleft);


        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //取消scrollview自动滑动
        sv_add_social.setFocusable(true);
        sv_add_social.setFocusableInTouchMode(true);
        sv_add_social.requestFocus();
        //解决scrollview和EditText的共存问题
        sv_add_social.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                sv_add_social.setFocusable(true);
                sv_add_social.setFocusableInTouchMode(true);
                sv_add_social.requestFocus();
                imm.hideSoftInputFromWindow(sv_add_social.getWindowToken(), 0);
                return false;
            }
        });

        //实时监听输入载体的字体数量
        et_content_add_social.addTextChangedListener(new TextWatcher() {

            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;
            private boolean isEdit = true;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = et_content_add_social.getSelectionStart();
                selectionEnd = et_content_add_social.getSelectionEnd();
                // Example: typing a 501st character with the cursor at 501 deletes the range 500
                // to 501, leaving 500 characters and putting the cursor back at 500.
                if (temp.length() > maxNum) {
                    ToastUtils.showLong(AddSocialActivity.this, "您最多可以输入500字符");
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart - 1;
                    et_content_add_social.setText(s);
                    // setText moves the cursor, so it is put back where the removed character was.
                    et_content_add_social.setSelection(tempSelection);
                }
            }
        });


        initGv();
    }

    /**
     * Builds one commonImg entry per picture path plus one modelName entry per picture, so both
     * lists have the same size (3 pictures give 3 and 3); the presenter answers through
     * uploadFile(PicBean).
     */
    private void uploadFile() {
        ArrayList<UploadParam> fileList = new ArrayList<UploadParam>();//上传图片参数
        ArrayList<UploadParam> paramList = new ArrayList<UploadParam>();//上传图片参数
        LogUtil.e("mList.size()----->" + mList.size());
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
        LogUtil.e("fileList.size()------>" + fileList.size());
        mPresenter.uploadFile("ymqyservice/api/base/commonUpImgs", fileList, paramList);
    }

    /**
     * 初始化GridView
     */
    private void initGv() {
        // The list is created once here, and the adapter keeps this reference, so it is only
        // changed in place afterwards.
        mList = new ArrayList<>();
        adpater = new GVPicAdpater(this, mList, max);
        nsgv_add_social.setAdapter(adpater);
        nsgv_add_social.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //最后一个加号点击
                if (position == mList.size()) {
                    //取消scrollview自动滑动
                    sv_add_social.setFocusable(true);
                    sv_add_social.setFocusableInTouchMode(true);
                    sv_add_social.requestFocus();
                    //解决scrollview和EditText的共存问题
                    imm.hideSoftInputFromWindow(sv_add_social.getWindowToken(), 0);
                    requestPermission();

                } else {//点击删除
                    mList.remove(position);
                    adpater.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant re-runs requestPermission so the next missing permission is asked for; granting
        // the camera leads to the storage request and then to the popup.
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
     * 权限请求
     */
    private void requestPermission() {
        // Before Android 6.0 there are no runtime permissions, so the popup opens at once; from
        // 6.0 on, one permission is requested at a time, camera first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断相机权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PRE);
            }
            //判断读SD卡权限
            else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ);
            }
            else {
                initPopupPic();
            }
        } else {
            initPopupPic();
        }
    }

    /**
     * 弹出拍照、相册、取消的菜单
     */
    private void initPopupPic() {
        // A fresh popup and click handlers are built on every call.
        popupWindow = new BasePopupWindow(this, R.layout.popup_pic, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View conentView = popupWindow.getConentView();
        //拍照
        conentView.findViewById(R.id.tv_popup_pic_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCamera();
                popupWindow.dismiss();
            }
        });
        //照片
        conentView.findViewById(R.id.tv_popup_pic_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAlbum();
                popupWindow.dismiss();
            }
        });
        //取消
        conentView.findViewById(R.id.tv_popup_pic_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //关闭
        conentView.findViewById(R.id.rl_popup_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //弹出pop
        popupWindow.showPopupWindow(conentView, Gravity.BOTTOM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE://相册选择
                if (resultCode == RESULT_OK) {
                    // The picker's result replaces mList entirely instead of being appended.
                    ArrayList<String> selectResult = data.getStringArrayListExtra("select_result");
                    if (!mList.isEmpty()) {
                        mList.clear();//清空
                    }
                    for (int i = 0; i < selectResult.size(); i++) {
                        String selected = selectResult.get(i);
                        String path = BitmapHelper.compressBitmap(this, selected, 720, 1280, true);
                        mList.add(path);
                    }
                    adpater.notifyDataSetChanged();
                }
                break;
            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {//拍照完成
                    // On the MediaStore path the camera may have written through the content Uri
                    // and left the temp file empty, so the data is copied into it before
                    // compression.
                    if (mTmpFile.length() == 0 && mCameraUri != null) {
                        FileUtil.copyUriToFile(this, mCameraUri, mTmpFile);
                    }
                    String path = BitmapHelper.compressBitmap(this, mTmpFile.getAbsolutePath(), 720, 1280, true);
                    mList.add(path);
                    adpater.notifyDataSetChanged();
                } else {//当拍照完毕未确定使用该照片时，这个文件本身已经存在了，需要删除
                    if (mTmpFile != null && mTmpFile.exists()) {
                        mTmpFile.delete();
                    }
                }
                break;
        }
    }

    /**
     * Opens the picker in multi-select mode with its own camera tile hidden, preselecting the
     * current paths when there are any.
     */
    private void toAlbum() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", false);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", max);
        // 选择模式：多选
        intent.putExtra("select_count_mode", 1);
        // 默认选择
        if (mList != null && mList.size() > 0) {
            intent.putExtra("default_list", mList);
        }
        startActivityForResult(intent, REQUEST_IMAGE);

    }

    /**
     * 系统相机
     */
    private void toCamera() {
        // Without external storage no temp file can be made, so the camera is not started.
        if (!BitmapUtil.existSDCard()) {
            Toast.makeText(this, "未检测到SD卡", Toast.LENGTH_SHORT).show();
            return;
        }
        // Below API 24 a file Uri can be handed to the camera directly; from 24 on, passing file
        // Uris to another app throws FileUriExposedException, so a MediaStore row pointing at the
        // temp file is inserted and its content Uri is passed.
        if (Build.VERSION.SDK_INT < 24) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 创建临时文件
            mTmpFile = FileUtil.createTmpFile(this);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {//ContentProvider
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the photo can still be found if the activity is recreated before
        // onActivityResult.
        if (mTmpFile != null) {
            outState.putString("tmp_file", mTmpFile.getAbsolutePath());
        }
        // Stored even when null, in which case null is restored.
        outState.putParcelable("cameraUri", mCameraUri);
    }

    @Override
    public void onDestroy() {
        //释放图片
        if (mTmpFile != null) {
            // Drops the temp file reference and clears the picture list before the base teardown.
            mTmpFile = null;
        }
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        super.onDestroy();

    }

    /**
     * Called after the post is added; returns RESULT_OK to the caller and closes the screen.
     */
    @Override
    public void addok(String message) {
        ToastUtils.showMsg(message);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Second step of a post with pictures: reuses the userid and content stored by the publish
     * click and passes the uploaded URLs with the flag false.
     */
    @Override
    public void uploadFile(PicBean picBean) {
        //返回一串的图片url
        LogUtil.e("picBean---->" + picBean.getPicUrl());
        mPresenter.add(userid, "", content, picBean.getPicUrl(), false);
    }
}
