/*
 * Lets the user rate a purchased item, write a text review and attach pictures, then submits it in
 * two network steps through CommentGoodPresenter. Tapping the grid cell just past the last picture
 * first checks the camera permission and then the storage permission, and a popup then offers
 * camera or album. Both sources return through onActivityResult, where each image is compressed
 * and its path is stored in mList, which backs the grid adapter. On submit the pictures are
 * uploaded first, the presenter's uploadFile(PicBean) callback then posts the review with the
 * returned picture URL, and commentOK closes the screen.
 */
package com.bm.ymqy.mine.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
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
import android.widget.RatingBar;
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
import com.bm.ymqy.mine.presenter.CommentGoodContract;
import com.bm.ymqy.mine.presenter.CommentGoodPresenter;
import com.bm.ymqy.social.entitys.PicBean;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * Acts as the contract View, so the presenter reaches back into this activity only through
 * uploadFile(PicBean) after the image upload and commentOK after the review is accepted.
 */
public class CommentGoodActivity extends BaseActivity<CommentGoodContract.View, CommentGoodPresenter> implements CommentGoodContract.View {
    @BindView(R.id.tv_number_comment_good)
    TextView tv_number_comment_good;
    @BindView(R.id.et_comment_good)
    EditText et_comment_good;
    @BindView(R.id.ratingBar_comment_good)
    RatingBar ratingBar_comment_good;
    @BindView(R.id.sv_comment_good)
    ScrollView sv_comment_good;
    @BindView(R.id.nsgv_comment_good)
    NoScrollGridView nsgv_comment_good;

    String hintText;

    /**
     * Filled from the launching intent (goodsId, skuId, orderId, osId) or at submit time (content,
     * userId, star), then read again in the upload callback to build the review request.
     */
    String goodsId, skuId, content, orderId, osId, userId;
    float star;

    /**
     * Request codes for the camera and storage permission prompts; onRequestPermissionsResult uses
     * them to tell which denial message to show.
     */
    private static final int REQUEST_PRE = 201;
    private static final int REQUEST_READ = 202;
    private BasePopupWindow popupWindow;

    private ArrayList<String> mList;
    GVPicAdpater adpater;
    private static final int REQUEST_CAMERA = 2;
    private File mTmpFile;
    /**
     * Media entry handed to the camera on Android N and later.
     */
    private Uri mCameraUri;

    InputMethodManager imm;

    /**
     * The camera runs in another activity, and this one may be recreated meanwhile, so the temp
     * file path and content URI are kept here for onActivityResult to find.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mTmpFile != null) {
            outState.putString("tmpFile", mTmpFile.getAbsolutePath());
        }
        outState.putParcelable("cameraUri", mCameraUri);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String tmpPath = savedInstanceState.getString("tmpFile");
        if (tmpPath != null) {
            mTmpFile = new File(tmpPath);
        }
        mCameraUri = savedInstanceState.getParcelable("cameraUri");
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_comment_good;
    }

    @Override
    protected CommentGoodPresenter getPresenter() {
        return new CommentGoodPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("评价商品");
        goodsId = getIntent().getStringExtra("goodsId");
        skuId = getIntent().getStringExtra("skuId");
        orderId = getIntent().getStringExtra("orderId");
        osId = getIntent().getStringExtra("osId");

        // Starts the counter at the full allowance of maxNum (500) characters before anything is
        // typed.
        hintText = "还可以输入<font color='#333333'><big>" + maxNum + "</big></font>个字";
        tv_number_comment_good.setText(Html.fromHtml(hintText));

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        sv_comment_good.setFocusable(true);
        sv_comment_good.setFocusableInTouchMode(true);
        sv_comment_good.requestFocus();
        // Touching the scroll area moves focus off the text box and hides the keyboard; returning
        // false leaves the touch unconsumed, so scrolling still works.
        sv_comment_good.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                sv_comment_good.setFocusable(true);
                sv_comment_good.setFocusableInTouchMode(true);
                sv_comment_good.requestFocus();
                imm.hideSoftInputFromWindow(sv_comment_good.getWindowToken(), 0);
                return false;
            }
        });

        et_comment_good.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining count is maxNum minus the current length, e.g. 120 typed characters
                // shows 380.
                hintText = "还可以输入<font color='#333333' font-size:20px>" + (maxNum - s.length()) + "</font>个字";
                tv_number_comment_good.setText(Html.fromHtml(hintText));
            }
        });

        initGv();
    }

    private void initGv() {
        mList = new ArrayList<String>();
        // The adapter shares this same list instance, so later changes to mList only need
        // notifyDataSetChanged to show up.
        adpater = new GVPicAdpater(CommentGoodActivity.this, mList, max);
        nsgv_comment_good.setAdapter(adpater);

        nsgv_comment_good.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the list size is the cell one past the last picture and
                // starts adding; any smaller position removes the picture shown there.
                if (position == mList.size()) {
                    sv_comment_good.setFocusable(true);
                    sv_comment_good.setFocusableInTouchMode(true);
                    sv_comment_good.requestFocus();
                    imm.hideSoftInputFromWindow(sv_comment_good.getWindowToken(), 0);
                    // Focus is taken from the text box and the keyboard hidden first, so it does
                    // not stay over the popup that follows.
                    requestPermission();
                } else {
                    mList.remove(position);
                    adpater.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.btn_commit_comment_good})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit_comment_good:
                // A userId that is null, empty or the literal string "null" all count as not
                // logged in and send the user to LoginActivity.
                userId = SpUtil.getString(this, MyApplication.USERID);
                if (userId != null && !userId.equals("") && !userId.equals("null")) {
                    star = ratingBar_comment_good.getRating();
                    // A rating below one star blocks submission, as do empty trimmed text and an
                    // empty picture list, checked in that order.
                    if (star < 1) {
                        ToastUtils.showMsg("请选择评分");
                        return;
                    }
                    content = et_comment_good.getText().toString().trim();
                    if (content == null || content.equals("")) {
                        ToastUtils.showMsg("请输入评价内容");
                        return;
                    }
                    if (mList != null && mList.size() > 0) {
                        // Only the upload starts here; the review itself is sent from the
                        // uploadFile(PicBean) callback once the server returns the picture URL.
                        uploadFile();
                    } else {
                        ToastUtils.showMsg("请选择要上传的图片");
                    }
                } else {
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }

    private void uploadFile() {
        ArrayList<UploadParam> fileList = new ArrayList<>();
        ArrayList<UploadParam> paramList = new ArrayList<>();
        // Each picture becomes one "commonImg" file part, and a matching "modelName" text part is
        // added on each pass as well.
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
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PRE) {
            // A grant re-enters requestPermission, which moves on to the next missing permission
            // or opens the picture popup once both are held.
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

    private void requestPermission() {
        // Runtime permissions exist only from Android M on; older versions go straight to the
        // popup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(CommentGoodActivity.this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PRE);
            } else {
                if (ContextCompat.checkSelfPermission(CommentGoodActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ);
                } else {
                    initPopupPic();
                }
            }
        } else {
            initPopupPic();
        }
    }

    private void initPopupPic() {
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
        switch (requestCode) {
            // The album picker was handed the current list as its default selection, so its result
            // is the full new selection; clearing first avoids adding paths twice.
            case REQUEST_IMAGE:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> arrayList = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    if (!mList.isEmpty()) {
                        mList.clear();
                    }
                    for (int i = 0; i < arrayList.size(); i++) {
                        String imagePath = arrayList.get(i);
                        // 压缩图片
                        String path = BitmapHelper.compressBitmap(this, imagePath, 720, 1280, true);
                        mList.add(path);
                    }
                    adpater.notifyDataSetChanged();
                }
                break;
            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {
                    // An empty temp file after a content-URI capture means the camera wrote only
                    // to the MediaStore entry, so its bytes are copied into the temp file before
                    // compressing.
                    if (mTmpFile.length() == 0 && mCameraUri != null) {
                        FileUtil.copyUriToFile(this, mCameraUri, mTmpFile);
                    }
                    String path = BitmapHelper.compressBitmap(this, mTmpFile.getAbsolutePath(), 720, 1280, true);
                    mList.add(path);
                    adpater.notifyDataSetChanged();
                } else {
                    // On cancel or failure the empty temp file created for the capture is deleted.
                    if (mTmpFile != null && mTmpFile.exists()) {
                        mTmpFile.delete();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final int REQUEST_IMAGE = 1;
    final int maxNum = 500;
    /**
     * Maximum picture count, given both to the grid adapter and to the album picker's selection
     * limit.
     */
    int max = 9;

    private void toAlbum() {
        Intent intent = new Intent(CommentGoodActivity.this, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
        // 最大可选择图片数量
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, max);
        // 选择模式
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
        // 默认选择
        if (mList != null && mList.size() > 0) {
            // Passing the current paths pre-ticks them in the picker, which is why
            // onActivityResult replaces the list rather than appending.
            intent.putExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, mList);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    private void toCamera() {
        if (!BitmapUtil.existSDCard()) {
            Toast.makeText(this, "未检测到SD卡", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //1、创建文件
            mTmpFile = FileUtil.createTmpFile(this);
            //2、隐式意图跳到系统相机
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ContentValues contentValues = new ContentValues(1);
            mTmpFile = FileUtil.createTmpFile(this);
            contentValues.put(MediaStore.Images.Media.DATA, mTmpFile.getAbsolutePath());
            // From Android N on, a MediaStore row pointing at the temp file is inserted, and its
            // content URI is given to the camera instead of a file path.
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            mCameraUri = uri;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    public void onDestroy() {
        //维护集合
        if (mTmpFile != null) {
            mTmpFile = null;
        }
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        super.onDestroy();
    }

    @Override
    public void commentOK(String msg) {
        ToastUtils.showMsg(msg);
        // RESULT_OK tells the launching screen the review went through before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void uploadFile(PicBean picBean) {
        // Cuts the rating's decimal part: 4.0 becomes "4.0", the index of "." is 1, so "4" is
        // sent; a half star such as 3.5 would become "3".
        String starnum = "" + star;
        starnum = starnum.substring(0, starnum.indexOf("."));
        mPresenter.comment(goodsId, skuId, starnum, orderId, osId, content, userId, picBean.getPicUrl());
    }
}
