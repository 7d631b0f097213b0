/*
 * Collects an after-sales request for one order. The screen shows the price passed in, loads
 * reasons from the presenter, and lets the user pick a reason, type a description and attach up to
 * five photos from the camera or the album. Submission runs in two steps through the presenter:
 * the pictures are uploaded first, then the uploadFile(PicBean) callback sends the request with
 * the returned picture URL, the chosen reason, and the userid and content captured on the button
 * press. Photo picking goes through requestPermission, which asks for camera and then storage
 * access before the chooser popup opens. The camera's temporary file and content URI are held in
 * fields and saved across recreation, so a capture result can still be read.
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
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.bm.ymqy.common.views.NoScrollListView;
import com.bm.ymqy.common.views.popupwindow.BasePopupWindow;
import com.bm.ymqy.mine.adapters.GVPicAdpater;
import com.bm.ymqy.mine.adapters.ReasonListAdapter;
import com.bm.ymqy.mine.entitys.RefundReasonBean;
import com.bm.ymqy.mine.presenter.ApplyForRefundContract;
import com.bm.ymqy.mine.presenter.ApplyforRefundPresenter;
import com.bm.ymqy.social.entitys.PicBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class ApplyForRefundActivity extends BaseActivity<ApplyForRefundContract.View, ApplyforRefundPresenter> implements ApplyForRefundContract.View {

    @BindView(R.id.lv_afr)
    ListView lv_afr;
    @BindView(R.id.lv_afr1)
    NoScrollListView lv_afr1;
    @BindView(R.id.lv_afr2)
    NoScrollListView lv_afr2;
    @BindView(R.id.ll_reason_afr)
    LinearLayout ll_reason_afr;
    @BindView(R.id.ll_reason_afr1)
    LinearLayout ll_reason_afr1;
    @BindView(R.id.tv_reason_afr)
    TextView tv_reason_afr;
    @BindView(R.id.tv_price_afr)
    TextView tv_price_afr;
    @BindView(R.id.tv1_price_afr)
    TextView tv1_price_afr;
    @BindView(R.id.rl_afr)
    RelativeLayout rl_afr;
    @BindView(R.id.nsgv_afr)
    NoScrollGridView nsgv_afr;
    @BindView(R.id.et_content_afr)
    EditText et_content_afr;

    /**
     * Read from the launching intent's extras in initViewsAndEvents; price is only displayed,
     * while orderId and osId are sent with the request.
     */
    String orderId, price, osId;

    private BasePopupWindow popupWindow;
    InputMethodManager imm;

    GVPicAdpater adpater;

    /**
     * Refund reasons shown in lv_afr; getRefundReasonOk fills it, and the list click position
     * indexes into it.
     */
    ArrayList<RefundReasonBean> data;
    /**
     * Local paths of the compressed pictures to upload; the grid adapter reads this same list, so
     * every change is followed by notifyDataSetChanged.
     */
    private ArrayList<String> mList;
    ReasonListAdapter adapter;
    /**
     * Reason chosen in lv_afr; it stays null until a row is tapped, and submission is refused
     * while it is null.
     */
    RefundReasonBean current;

    /**
     * Output file of the current camera capture; each toCamera call replaces it, and it is
     * restored from saved state.
     */
    private File mTmpFile;
    /**
     * Content URI of the capture on API 24 and above; on older versions it stays null and the
     * camera writes straight to mTmpFile.
     */
    private Uri mCameraUri;
    private static final int REQUEST_IMAGE = 1;
    private static final int REQUEST_CAMERA = 2;
    /**
     * Picture limit, passed both to the grid adapter and to the album picker as its maximum
     * selection count.
     */
    int max = 5;

    @Override
    protected int getContentViewID() {
        return R.layout.ac_apply_for_refund;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("申请售后");
        // Restores the pending capture, so a camera result arriving after the activity was
        // recreated still finds its file and URI; both keys are written in onSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState.getString("tmp_file") != null) {
            mTmpFile = new File(savedInstanceState.getString("tmp_file"));
            mCameraUri = savedInstanceState.getParcelable("cameraUri");
        }
        // The launching intent must carry extras, because getExtras() returns null when there are
        // none and this line would then throw.
        orderId = getIntent().getExtras().getString("orderId");
        price = getIntent().getExtras().getString("price");
        osId = getIntent().getExtras().getString("osId");

        tv1_price_afr.setText("¥" + price);
        tv_price_afr.setText("¥" + price);
        ll_reason_afr1.setVisibility(View.GONE);
        ll_reason_afr.setVisibility(View.VISIBLE);

        data = new ArrayList<>();
        adapter = new ReasonListAdapter(this, data);
        lv_afr.setAdapter(adapter);
        lv_afr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the tapped reason for submission, closes the reason panel and shows the
                // chosen text in tv_reason_afr.
                current = data.get(position);
                ll_reason_afr.setVisibility(View.GONE);
                tv_reason_afr.setText("售后原因：" + current.getReasonContent());
            }
        });

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Making the layout focusable and focusing it draws focus away from the description field,
        // so the keyboard does not open on entry.
        rl_afr.setFocusable(true);
        rl_afr.setFocusableInTouchMode(true);
        rl_afr.requestFocus();
        rl_afr.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each touch on the background moves focus back to the layout and hides the
                // keyboard; returning false leaves the touch unconsumed.
                rl_afr.setFocusable(true);
                rl_afr.setFocusableInTouchMode(true);
                rl_afr.requestFocus();
                imm.hideSoftInputFromWindow(rl_afr.getWindowToken(), 0);
                return false;
            }
        });

        initGv();

        // Asks the presenter for the reason list; the reply arrives in getRefundReasonOk.
        mPresenter.getRefundReason("1");
    }

    private void initGv() {
        mList = new ArrayList<>();
        adpater = new GVPicAdpater(this, mList, max);
        nsgv_afr.setAdapter(adpater);
        nsgv_afr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the picture count is the cell after the last picture and
                // starts adding one; any other position removes that picture. With 3 pictures,
                // tapping position 3 starts the permission check, and tapping position 1 removes
                // the second picture.
                if (position == mList.size()) {
                    rl_afr.setFocusable(true);
                    rl_afr.setFocusableInTouchMode(true);
                    rl_afr.requestFocus();
                    imm.hideSoftInputFromWindow(rl_afr.getWindowToken(), 0);

                    requestPermission();
                } else {
                    mList.remove(position);
                    adpater.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The values 201 and 202 equal REQUEST_PRE and REQUEST_READ. On a grant, requestPermission
        // runs again so the next missing permission is requested, or the popup opens once both are
        // held. With both missing, one tap leads to the camera prompt, then the storage prompt,
        // then the popup.
        if (requestCode == 201) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestPermission();
            } else {
                ToastUtils.showMsg("请授予相机权限");
            }
        } else if (requestCode == 202) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestPermission();
            } else {
                ToastUtils.showMsg("请授予读SD卡权限");
            }
        }
    }

    private static final int REQUEST_PRE = 201;
    private static final int REQUEST_READ = 202;

    private void requestPermission() {
        // Below API 23 permissions come with installation, so the popup opens directly. From API
        // 23 the camera is checked first and storage second, with at most one request per call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cam = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (cam != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PRE);
            } else {
                int read = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (read != PackageManager.PERMISSION_GRANTED) {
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
        // A new popup is built on each call; the camera and album options start their pickers,
        // while cancel and the outer area only dismiss it.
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
            // 选择照片的返回
            case REQUEST_IMAGE:
                if (resultCode == RESULT_OK) {
                    // The album result replaces the whole list, including photos added from the
                    // camera earlier. Each chosen file goes through BitmapHelper.compressBitmap
                    // with 720 and 1280, and the path it returns is stored.
                    ArrayList<String> selectResult = data.getStringArrayListExtra("select_result");
                    if (!mList.isEmpty()) {
                        mList.clear();
                    }
                    for (int i = 0; i < selectResult.size(); i++) {
                        String path = selectResult.get(i);
                        path = BitmapHelper.compressBitmap(this, path, 720, 1280, true);
                        mList.add(path);
                    }
                    adpater.notifyDataSetChanged();
                }
                break;
            // 选择拍照的返回
            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {
                    // When the camera wrote through the content URI and the temp file is still
                    // empty, the image is first copied from the URI into mTmpFile. The compressed
                    // photo is then appended, unlike the album case, which replaces the list.
                    if (mTmpFile.length() == 0 && mCameraUri != null) {
                        FileUtil.copyUriToFile(this, mCameraUri, mTmpFile);
                    }
                    String path = BitmapHelper.compressBitmap(this, mTmpFile.getAbsolutePath(), 720, 1280, true);
                    mList.add(path);
                    adpater.notifyDataSetChanged();
                } else {
                    // A cancelled capture deletes the temp file so it is not left behind.
                    if (mTmpFile != null && mTmpFile.exists()) {
                        mTmpFile.delete();
                    }
                }
                break;
        }
    }

    private void toAlbum() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照（默认为true）
        intent.putExtra("show_camera", false);
        // 最大图片选择数量
        intent.putExtra("max_select_count", max);
        // 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者
        // 多选/MultiImageSelectorActivity.MODE_MULTI)
        intent.putExtra("select_count_mode", 1);
        // 默认选择的数据集
        if (mList != null && mList.size() > 0) {
            // The current paths are passed as the preselection, so the picker reopens with them
            // marked; because the result replaces mList, any picture deselected there is dropped.
            intent.putExtra("default_list", mList);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    private void toCamera() {
        // 判断系统中是否有SD卡
        boolean isSDCard = BitmapUtil.existSDCard();
        if (!isSDCard) {
            Toast.makeText(this, "未检测到SD卡", Toast.LENGTH_SHORT).show();
        } else {
            // 判断版本号
            if (Build.VERSION.SDK_INT < 24) {
                // 7.0以下拍照
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Older versions give the camera a file URI for a new temp file, so the photo
                // lands in mTmpFile directly.
                mTmpFile = FileUtil.createTmpFile(this);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
                startActivityForResult(intent, REQUEST_CAMERA);
            } else {
                // 7.0及以上拍照
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                ContentValues contentValues = new ContentValues(1);
                // On API 24 and above, a MediaStore row is inserted whose DATA column points at a
                // new temp file, and its content URI goes to the camera instead of a file URI. The
                // URI is kept so onActivityResult can copy from it if the file stays empty.
                contentValues.put(MediaStore.Images.Media.DATA, (mTmpFile = FileUtil.createTmpFile(this)).getAbsolutePath());
                Uri uri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                mCameraUri = uri;
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The temp path and camera URI survive recreation while the camera app is in front;
        // initViewsAndEvents reads them back.
        if (mTmpFile != null) {
            outState.putString("tmp_file", mTmpFile.getAbsolutePath());
        }
        outState.putParcelable("cameraUri", mCameraUri);
    }

    @Override
    public void onDestroy() {
        if (mTmpFile != null) {
            mTmpFile = null;
        }
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_commit_afr})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit_afr:
                // The userid and content read here are kept in fields because the request itself
                // is sent later from the upload callback.
                userid = SpUtil.getString(this, MyApplication.USERID);
                // Checks run in order: login, description, reason, then at least one picture; the
                // first failure shows a message and stops the submission.
                if (userid == null || userid.equals("") || userid.equals("null")) {
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                } else {
                    content = et_content_afr.getText().toString().trim();
                    if (content == null || content.equals("")) {
                        ToastUtils.showMsg("请填写问题描述");
                    } else if (current == null) {
                        ToastUtils.showMsg("请选择售后原因");
                    } else {
                        if (mList != null && mList.size() > 0) {
                            uploadFile();
                        } else {
                            ToastUtils.showMsg("请选择要上传的图片");
                        }
                    }
                }
                break;
        }
    }

    private void uploadFile() {
        ArrayList<UploadParam> fileList = new ArrayList<>();
        ArrayList<UploadParam> paramList = new ArrayList<>();
        // Each picture becomes one commonImg file entry, and paramList gets one modelName entry
        // per picture alongside it.
        for (int i = 0; i < mList.size(); i++) {
            UploadParam fileParam = new UploadParam();
            fileParam.key = "commonImg";
            fileParam.value = mList.get(i);
            fileList.add(fileParam);

            UploadParam modelParam = new UploadParam();
            modelParam.key = "modelName";
            modelParam.value = "ymqyuser";
            paramList.add(modelParam);
        }
        // The presenter uploads to this relative path; on success uploadFile(PicBean) below
        // receives the result.
        mPresenter.uploadFile("ymqyservice/api/base/commonUpImgs", fileList, paramList);
    }

    String userid;
    String content;

    @Override
    protected ApplyforRefundPresenter getPresenter() {
        return new ApplyforRefundPresenter(this, mDataRepository);
    }

    @Override
    public void getRefundReasonOk(List<RefundReasonBean> reason) {
        // Earlier reasons are replaced, so a repeated load does not duplicate rows.
        if (data != null && data.size() > 0) {
            data.clear();
        }
        data.addAll(reason);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void uploadFile(PicBean picBean) {
        // Second step of submission: sends the fields captured in onClick, the returned picture
        // URL and the chosen reason text; current was checked as non-null before the upload began.
        mPresenter.add(userid, orderId, osId, content, "2", picBean.getPicUrl(), current.getReasonContent());
    }

    @Override
    public void addOk(String message) {
        ToastUtils.showMsg(message);
        // RESULT_OK tells the launching screen the request went through before this screen closes.
        setResult(RESULT_OK);
        finish();
    }
}
