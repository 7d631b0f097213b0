/*
 * Lets the user photograph or pick the front and back of an identity card, previews each one,
 * uploads both through AuthenticationPresenter, and returns the results to the caller. state
 * records which side the current pick is for: onClick sets it before the permission check, and
 * onActivityResult reads it. Uploads run in a strict chain. The title-bar button starts the front
 * upload only when both local paths exist, the front success callback starts the back upload, and
 * the back success callback puts both server URLs and both local paths into the result and
 * finishes. state, mTmpFile and mCameraUri are saved across recreation so a camera result can
 * still be placed.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.data.upload.UploadParam;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.BitmapHelper;
import com.bm.ymqy.common.utils.BitmapUtil;
import com.bm.ymqy.common.utils.FileUtil;
import com.bm.ymqy.common.views.popupwindow.BasePopupWindow;
import com.bm.ymqy.mine.presenter.AuthenticationContract;
import com.bm.ymqy.mine.presenter.AuthenticationPresenter;
import com.bm.ymqy.social.entitys.PicBean;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * Desc：上传证件照
 */
public class AuthenticationActivity extends BaseActivity<AuthenticationContract.View, AuthenticationPresenter> implements AuthenticationContract.View{

    /**
     * The local path of the compressed front picture. cardFrontImg holds the URL the server
     * returns for it.
     */
    String frontimg;
    String backimg;
    @BindView(R.id.iv_front_authentication)
    ImageView iv_front_authentication;
    @BindView(R.id.iv_bg_front_authentication)
    ImageView iv_bg_front_authentication;
    @BindView(R.id.iv_back_authentication)
    ImageView iv_back_authentication;
    @BindView(R.id.iv_bg_back_authentication)
    ImageView iv_bg_back_authentication;

    /**
     * 0 means the front side. Any other value, in practice 1, falls into the back branch of
     * onActivityResult.
     */
    int state=0;
    String cardFrontImg;
    String cardBackImg;

    private BasePopupWindow popupWindow;

    //照片
    private static final int REQUEST_IMAGE=1;
    private static final int REQUEST_CAMERA=2;
    /**
     * The file the camera writes into. toCamera creates it, and onActivityResult reads it or
     * deletes it.
     */
    private File mTmpFile;
    /**
     * The MediaStore content URI, set only on API 24 and up. It lets onActivityResult copy the
     * photo into mTmpFile when the file is still empty.
     */
    private Uri mCameraUri;


    /**
     * Request codes passed to the two runtime permission prompts.
     */
    private static final int REQUEST_PRE=201;//相机权限
    private static final int REQUEST_READ=202;//存储权限

    @Override
    protected int getContentViewID() {
        return R.layout.ac_authentication;
    }

    @Override
    protected AuthenticationPresenter getPresenter() {
        return new AuthenticationPresenter(this,mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("上传证件");
        TextView tv=new TextView(this);
        tv.setText("确认上传");
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setTextSize(14);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the front first, so with both pictures missing only the front message
                // appears.
                if (frontimg!=null && !frontimg.equals("")){
                    if (backimg!=null && !backimg.equals("")){
                        // Starts only the front upload; the back upload follows from
                        // uploadFileFrontImgOk.
                        uploadFileFront();
                    }else {
                        ToastUtils.showMsg("请选择身份证反面照");
                    }

                }else {
                    ToastUtils.showMsg("请选择身份证正面照");
                }
            }
        });
        setRightTitleView(tv);

    }

    @OnClick({R.id.iv_back_authentication,R.id.iv_front_authentication})
    void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back_authentication:
                // state must be set before requestPermission so the picture that comes back lands
                // on the side that was tapped.
                state=1;
                requestPermission();
                break;
            case R.id.iv_front_authentication:
                state=0;
                requestPermission();
                break;
        }
    }

    /**
     * Sends frontimg as the file under key commonImg, with a modelName parameter. The server reply
     * arrives in uploadFileFrontImgOk.
     */
    private void uploadFileFront() {
        //上传文件的集合
        ArrayList<UploadParam> fileList = new ArrayList<>();
        //上传文件时一般都会带上额外的参数
        ArrayList<UploadParam> paramList = new ArrayList<>();
        //UploadParam 封装参数
        //照片name
        UploadParam u=new UploadParam();
        u.key="commonImg";
        u.value=frontimg;
        fileList.add(u);
        //参数
        UploadParam up=new UploadParam();
        up.key="modelName";
        up.value="ymqyuser";
        paramList.add(up);
        //发起上传请求
        mPresenter.uploadFileFrontImg ("ymqyservice/api/base/commonUpImgs",fileList,paramList);
    }

    private void uploadFileBack() {
        //上传文件的集合
        ArrayList<UploadParam> fileList = new ArrayList<>();
        //上传文件时一般都会带上额外的参数
        ArrayList<UploadParam> paramList = new ArrayList<>();
        //UploadParam 封装参数
        //照片name
        UploadParam u=new UploadParam();
        u.key="commonImg";
        u.value=backimg;
        fileList.add(u);
        //参数
        UploadParam up=new UploadParam();
        up.key="modelName";
        up.value="ymqyuser";
        paramList.add(up);
        //发起上传请求
        mPresenter.uploadFileBackImg ("ymqyservice/api/base/commonUpImgs",fileList,paramList);
    }



    @Override
    public void uploadFileFrontImgOk(PicBean picBean) {
        // Stores the front URL before starting the back upload, so it is ready when the back
        // callback builds the result.
        cardFrontImg=picBean.getPicUrl();
        uploadFileBack();
    }

    @Override
    public void uploadFileBackImgOk(String message, PicBean picBean) {
        cardBackImg=picBean.getPicUrl();
        ToastUtils.showMsg(message);
       // Returns both server URLs and both local paths under four extra keys with RESULT_OK, then
       // closes the screen.
       Intent it=new Intent();
        it.putExtra("cardFrontImg",cardFrontImg);
        it.putExtra("cardBackImg",cardBackImg);
        it.putExtra("frontimg",frontimg);
        it.putExtra("backimg",backimg);
        setResult(RESULT_OK,it);
        finish();
    }

    /**
     * 请求相机和存储权限
     */
    private void requestPermission() {
        // On API 23 and up, camera permission is checked first, then storage, and each pass
        // requests at most one. This method opens the chooser only when both are already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                //请求权限
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA}, REQUEST_PRE);
            }else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //请求权限
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ);
            } else {
                initPopupPic();
            }

        }else{
            // Below API 23 permissions are granted at install, so the chooser opens directly.
            initPopupPic();
        }
    }



    /**
     * 相册或相机
     */
    private void initPopupPic() {
        // Builds a new chooser each time. The camera and album entries launch their activity and
        // then dismiss; the cancel entry and the rl_popup_pic area only dismiss.
        popupWindow = new BasePopupWindow(this,R.layout.popup_pic, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        View v = popupWindow.getConentView();
        v.findViewById(R.id.tv_popup_pic_camera).setOnClickListener(new View.OnClickListener() {//相机
            @Override
            public void onClick(View v) {
                toCamera();
                popupWindow.dismiss();
            }
        });
        v.findViewById(R.id.tv_popup_pic_album).setOnClickListener(new View.OnClickListener() {//相册
            @Override
            public void onClick(View v) {
                toAlbum();
                popupWindow.dismiss();

            }
        });
        v.findViewById(R.id.tv_popup_pic_cancel).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        v.findViewById(R.id.rl_popup_pic).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        popupWindow.showPopupWindow(v, Gravity.BOTTOM);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE:
                if (resultCode == RESULT_OK) {
                    // With max_select_count 1 this list normally has one path. If it had more, the
                    // last one would win, since each pass overwrites the same side's field.
                    ArrayList<String> arrayList = data.getStringArrayListExtra("select_result");
                    for (int i = 0; i < arrayList.size(); i++) {
                        String str=arrayList.get(i);
                        // Compresses to fit 720x1280 before decoding for the preview. The
                        // compressed path is the one uploaded later.
                        String path = BitmapHelper.compressBitmap(this,str,720,1280,true);
                        if (state==0){
                            frontimg=path;
                            Bitmap bitmap = BitmapFactory.decodeFile(frontimg);
                            iv_bg_front_authentication.setImageBitmap(bitmap);
                            iv_front_authentication.setVisibility(View.GONE);

                        }else {
                            backimg=path;
                            Bitmap bitmap = BitmapFactory.decodeFile(backimg);
                            iv_bg_back_authentication.setImageBitmap(bitmap);
                            iv_back_authentication.setVisibility(View.GONE);
                        }
                    }
                }

                break;
            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {
                    // If the camera wrote through the content URI and the file is still empty,
                    // copies the picture from the URI into mTmpFile before compressing.
                    if (mTmpFile.length() == 0 && mCameraUri != null) {
                        FileUtil.copyUriToFile(this, mCameraUri, mTmpFile);
                    }
                    String path = BitmapHelper.compressBitmap(this, mTmpFile.getAbsolutePath(),720,1280,true);
                    if (state==0){
                        frontimg=path;
                        Bitmap bitmap = BitmapFactory.decodeFile(frontimg);
                        iv_bg_front_authentication.setImageBitmap(bitmap);
                        iv_front_authentication.setVisibility(View.GONE);

                    }else {
                        backimg=path;
                        Bitmap bitmap = BitmapFactory.decodeFile(backimg);
                        iv_bg_back_authentication.setImageBitmap(bitmap);
                        iv_back_authentication.setVisibility(View.GONE);
                    }
                } else {
                    // On cancel, removes the unused temp file; the side's previous picture is left
                    // unchanged.
                    if (mTmpFile != null && mTmpFile.exists()) {
                        mTmpFile.delete();
                    }
                }
                break;
        }
    }

    // 访问相册选择图片
    private void toAlbum() {
        // Opens the selector without a camera tile and in single-select mode; the pick comes back
        // as REQUEST_IMAGE.
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", false);
        // 最大图片选择数量
        intent.putExtra("max_select_count", 1);
        // 设置选择模式
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    //相机
    private void toCamera() {
        // Without external storage there is nowhere to create the temp file, so it shows a toast
        // and stops.
        if (!BitmapUtil.existSDCard()) {
            Toast.makeText(this, "未检测到SD卡", Toast.LENGTH_SHORT).show();
        } else {
            // Below API 24 a file URI is passed straight to the camera. From 24 on, sharing file
            // URIs across apps throws, so a MediaStore entry whose DATA column points at mTmpFile
            // is inserted and its content URI is passed instead.
            if (Build.VERSION.SDK_INT<24){
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                mTmpFile = FileUtil.createTmpFile(this);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
                startActivityForResult(intent, REQUEST_CAMERA);
            }else {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                ContentValues contentValues = new ContentValues(1);
                mTmpFile = FileUtil.createTmpFile(this);
                contentValues.put(MediaStore.Images.Media.DATA, mTmpFile.getAbsolutePath());
                Uri fileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                mCameraUri = fileUri;
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(intent, REQUEST_CAMERA);
            }

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The activity can be recreated while the camera is open. Without these values,
        // onActivityResult would lose the side and the temp file.
        outState.putInt("state", state);
        if (mTmpFile != null) {
            outState.putString("mTmpFile", mTmpFile.getAbsolutePath());
        }
        outState.putParcelable("cameraUri", mCameraUri);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Falls back to the current state when the key is absent.
        state = savedInstanceState.getInt("state", state);
        String tmpPath = savedInstanceState.getString("mTmpFile");
        if (tmpPath != null) {
            mTmpFile = new File(tmpPath);
        }
        mCameraUri = savedInstanceState.getParcelable("cameraUri");
    }

    @Override
    public void onDestroy() {
        // Only clears references; the temp and compressed files stay on disk.
        if (mTmpFile!=null){
            mTmpFile=null;
        }
        if (backimg!=null){
            backimg=null;
        }
        if (frontimg!=null){
            frontimg=null;
        }
        super.onDestroy();
    }

}
