/*
 * Real-name verification screen. It shows the stored avatar and nickname, collects a name and an
 * ID number, and gets both ID card images from AuthenticationActivity, which returns them through
 * onActivityResult. A submit text in the title bar checks login state and then each input in turn,
 * and hands everything to the presenter's add only when all are present. The presenter answers
 * through addOk; a status of "0" is saved on the application object and closes the screen with
 * RESULT_OK. Touching the scroll view pulls focus off the text fields and hides the keyboard.
 */
package com.bm.ymqy.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.library.widgets.CircleImageView;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.mine.presenter.RealnameAuthenticationContract;
import com.bm.ymqy.mine.presenter.RealnameAuthenticationPresenter;
import com.bumptech.glide.Glide;

/**
 * 实名认证页
 */

public class RealnameAuthenticationActivity extends BaseActivity<RealnameAuthenticationContract.View,RealnameAuthenticationPresenter> implements RealnameAuthenticationContract.View {
    /**
     * Read from SpUtil at setup and read again on every submit click, so a login made after this
     * screen opened is picked up.
     */
    String userId;
    /**
     * Values returned by AuthenticationActivity under "cardFrontImg" and "cardBackImg"; they stay
     * null until that screen returns RESULT_OK, and submission is refused while either is null or
     * empty.
     */
    String cardFrontImg;
    String cardBackImg;
    /**
     * Obtained in initViewsAndEvents and used by the scroll view's touch listener to hide the
     * keyboard.
     */
    InputMethodManager imm;

    @BindView(R.id.ll_zhengjian_rna)
    LinearLayout ll_zhengjian_rna;
    @BindView(R.id.tv_update_rna)
    TextView tv_update_rna;
    @BindView(R.id.et_name_rna)
    EditText et_name_rna;
    @BindView(R.id.et_number_rna)
    EditText et_number_rna;//id number
    @BindView(R.id.tv_norenzheng_rna)
    TextView tv_norenzheng_rna;
    @BindView(R.id.sv_realname_authentication)
    ScrollView sv_realname_authentication;
    @BindView(R.id.iv_top_rna)
    ImageView iv_top_rna;
    @BindView(R.id.civ_head_rna)
    CircleImageView civ_head_rna;
    @BindView(R.id.tv_name_rna)
    TextView tv_name_rna;
    @BindView(R.id.iv_front_ra)
    ImageView iv_front_ra;//身份证正面图片
    @BindView(R.id.iv_back_ra)
    ImageView iv_back_ra;//身份证反面图片

    @Override
    protected RealnameAuthenticationPresenter getPresenter() {
        return new RealnameAuthenticationPresenter(this,mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.mine_green);
        setTitleBgColor(R.color.mine_green);
        setTitleName("实名认证");
        // Submit control built in code and placed in the title bar through setRightTitleView
        // rather than declared in the layout.
        TextView tv=new TextView(this);
        tv.setText("提交");
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setTextSize(14);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userId = SpUtil.getString(RealnameAuthenticationActivity.this, MyApplication.USERID);
                // A stored id counts as logged in only if it is non-null, non-empty and not the
                // literal text "null"; otherwise the user gets a toast and is sent to
                // LoginActivity.
                if (userId!=null&&!userId.equals("")&&!userId.equals("null")){
                    String name = et_name_rna.getText().toString().trim();
                    String number = et_number_rna.getText().toString().trim();

                     // Checks run in the order name, ID number, front image, back image, and only
                     // the first failure is shown. For example, an empty name and an empty number
                     // produce just the name toast. Both inputs are trimmed, so text made only of
                     // spaces counts as empty.
                     if (name==null||name.equals("")){
                      ToastUtils.showMsg("姓名不能为空");
                    }else {
                         if (number==null||number.equals("")){
                          ToastUtils.showMsg("身份证号不能为空");
                        }else {
                             if (cardFrontImg==null||cardFrontImg.equals("")){
                              ToastUtils.showMsg("请上传身份证的正面照");
                            }else {
                                 if (cardBackImg==null||cardBackImg.equals("")){
                                  ToastUtils.showMsg("请上传身份证的背面照");
                                 }else {
                                     mPresenter.add( userId,name, number,cardFrontImg,cardBackImg);
                                 }
                            }
                        }
                    }
                }else {
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                }
            }
        });
        setRightTitleView(tv);
        userId = SpUtil.getString(this, MyApplication.USERID);
        Glide.with(this).load( SpUtil.getString(this, MyApplication.HEADIMG)).into(civ_head_rna);
        tv_name_rna.setText(SpUtil.getString(this,MyApplication.NIKENAME));
        imm =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Giving the scroll view focus at start keeps the EditTexts from taking focus and raising
        // the keyboard when the screen opens.
        sv_realname_authentication.setFocusable(true);
        sv_realname_authentication.setFocusableInTouchMode(true);
        sv_realname_authentication.requestFocus();
        sv_realname_authentication.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                sv_realname_authentication.setFocusable(true);
                sv_realname_authentication.setFocusableInTouchMode(true);
                sv_realname_authentication.requestFocus();
                imm.hideSoftInputFromWindow(sv_realname_authentication.getWindowToken(),0);
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // after the keyboard is hidden.
                return false;
            }
        });
        iv_top_rna.setFocusable(true);
    }
    @OnClick(R.id.tv_update_rna)
    void onClick(View v){
        switch (v.getId()){
            case  R.id.tv_update_rna:
                Intent it = new Intent(this, AuthenticationActivity.class);
                // Request code 1 is the one onActivityResult matches to read the card images back.
                startActivityForResult(it, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK is handled; a cancelled return leaves the card values and
        // previews as they were.
        if (requestCode==1&&resultCode== Activity.RESULT_OK){
            cardFrontImg = data.getStringExtra("cardFrontImg");
            cardBackImg = data.getStringExtra("cardBackImg");
            // These are local file paths used only to decode the preview images; the card values
            // read above are what gets submitted.
            String frontimg = data.getStringExtra("frontimg");
            String backimg = data.getStringExtra("backimg");
            // Shows the preview area and hides the upload prompt, which is the only bound control
            // that opens AuthenticationActivity.
            ll_zhengjian_rna.setVisibility(View.VISIBLE);
            tv_update_rna.setVisibility(View.GONE);
            // decodeFile yields null when the path cannot be decoded, which leaves that preview
            // empty.
            Bitmap bitmap=BitmapFactory.decodeFile(frontimg);
            iv_front_ra.setImageBitmap(bitmap);
            Bitmap bitmap1=BitmapFactory.decodeFile(backimg);
            iv_back_ra.setImageBitmap(bitmap1);

        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_realname_authentication;
    }

    @Override
    public void addOk(String authMsg,String authStatus) {
       ToastUtils.showMsg(authMsg);
        // The message is toasted for every status, but only "0" is saved and closes the screen;
        // any other status leaves the user here to try again.
        if (authStatus.equals("0")){
            MyApplication.getInstance().saveAuthState(authStatus);
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
