/*
 * Shows the 我的 (mine) page. When a user id is stored, it fills a grid of seven menu entries and
 * asks the presenter for the user's profile; otherwise it opens the login page for a result. The
 * presenter answers through getUserInfoOk, which fills the avatar, the nickname and the real-name
 * state. Grid taps arrive at onItemClicked by position, and the header views open the profile and
 * verification pages. Each page opened with startActivityForResult reports back to
 * onActivityResult, which rebuilds or refreshes the view, and a cart icon in the title bar opens
 * the cart page.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.library.widgets.CircleImageView;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.NoScrollGridView;
import com.bm.ymqy.mine.adapters.NSGVMineFgAdapter;
import com.bm.ymqy.mine.entitys.MenusMineBean;
import com.bm.ymqy.mine.entitys.MineBean;
import com.bm.ymqy.mine.presenter.MineContrat;
import com.bm.ymqy.mine.presenter.MinePresenter;
import com.bm.ymqy.shop.activity.CarActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MineActivity extends BaseActivity<MineContrat.View, MinePresenter> implements MineContrat.View,
        NSGVMineFgAdapter.NSGVMineFgAdapterOnClickListener {
    @BindView(R.id.nsgv_mine_ac)
    NoScrollGridView nsgv;
    @BindView(R.id.civ_head_mine_ac)
    CircleImageView civ;
    @BindView(R.id.tv_name_mine_ac)
    TextView tv_name;
    @BindView(R.id.tv_renzheng_mine_ac)
    TextView tv_renzheng;
    @BindView(R.id.tv_norenzheng_mine_ac)
    TextView tv_norenzheng_mine_ac;
    /**
     * Id read from shared preferences; onActivityResult also reuses it when request codes 1 to 3
     * refresh the profile.
     */
    String userId;
    /**
     * Menu entries built from name and img: entry i pairs name[i] with img[i], so the two arrays
     * must keep the same length and order, and onItemClicked's positions refer to that order.
     */
    List<MenusMineBean> data;
    String[] name = {"我的牧场", "我的卡劵", "我的消息", "我的收藏", "地址管理", "账号安全", "设置"};
    int[] img = {R.drawable.my_pasture, R.drawable.my_card, R.drawable.my_message, R.drawable.my_collection, R.drawable.address_management, R.drawable.account_security, R.drawable.set};
    ImageView iv;
    /**
     * Last profile passed to getUserInfoOk.
     */
    MineBean mb;

    @Override
    protected MinePresenter getPresenter() {
        return new MinePresenter(MineActivity.this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.mine_green);
        setTitleBgColor(R.color.mine_green);
        // The cart icon is built in code rather than taken from the layout, and setRightTitleView
        // places it on the right of the title bar.
        iv = new ImageView(MineActivity.this);
        iv.setImageResource(R.drawable.shoppingcart_mine_fg_top);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CarActivity.class);
            }
        });
        setRightTitleView(iv);

        userId = SpUtil.getString(MineActivity.this, MyApplication.USERID);
        // A stored id counts as logged in only if it is non-null, non-empty and not the literal
        // text "null".
        if (userId != null && !userId.equals("") && !userId.equals("null")) {
            data = new ArrayList<MenusMineBean>();
            for (int i = 0; i < name.length; i++) {
                MenusMineBean mm = new MenusMineBean();
                mm.setImg(img[i]);
                mm.setName(name[i]);
                data.add(mm);
            }
            NSGVMineFgAdapter nsgvadater = new NSGVMineFgAdapter(this, data, this, 0);
            nsgv.setAdapter(nsgvadater);
            nsgv.setFocusable(false);
            iv.setFocusable(true);

            // The profile is requested only after the grid exists; the reply comes back in
            // getUserInfoOk.
            mPresenter.getUserInfo(userId);
        } else {
            ToastUtils.showMsg("您还没有登录");
            Intent it = new Intent(MineActivity.this, LoginActivity.class);
            // Request code 0 marks the login round trip, which onActivityResult handles.
            startActivityForResult(it, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login this builds the same menu grid as initViewsAndEvents. It reads
        // the id again because the id was empty before login, then requests the profile.
        if (requestCode ==0&&resultCode ==RESULT_OK) {
            this.data = new ArrayList<MenusMineBean>();
            for (int i = 0; i < name.length; i++) {
                MenusMineBean mm = new MenusMineBean();
                mm.setImg(img[i]);
                mm.setName(name[i]);
                this.data.add(mm);
            }
            NSGVMineFgAdapter nsgvadater = new NSGVMineFgAdapter(this, this.data, this, 0);
            nsgv.setAdapter(nsgvadater);
            nsgv.setFocusable(false);
            iv.setFocusable(true);

             userId = SpUtil.getString(MineActivity.this, MyApplication.USERID);
            mPresenter.getUserInfo(userId);

        }else if(requestCode==0){
            finish();
        }
        // Codes 1, 2 and 3 come from the personal data, real-name verification and settings pages;
        // each successful return reloads the profile so edits show up.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mPresenter.getUserInfo(userId);
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            mPresenter.getUserInfo(userId);
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {
            mPresenter.getUserInfo(userId);
        }
    }

    /**
     * The avatar and the nickname both open personal data with code 1; the verification label
     * opens real-name verification with code 2.
     */
    @OnClick({R.id.civ_head_mine_ac, R.id.tv_name_mine_ac, R.id.tv_renzheng_mine_ac})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.civ_head_mine_ac:
            case R.id.tv_name_mine_ac:
                Intent intent = new Intent(this, PersonalDataActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_renzheng_mine_ac:
                Intent intent1 = new Intent(this, RealnameAuthenticationActivity.class);
                startActivityForResult(intent1, 2);
                break;
        }

    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_mine;
    }

    @Override
    public void onItemClicked(int position) {

        switch (position) {
            case 0:
                startActivity(MyPastureActivity.class);
                break;
            case 1:
                startActivity(MyCardActivity.class);
                break;
            case 2:
                startActivity(MyMessageActivity.class);
                break;
            case 3:
                startActivity(MyCollectionActivity.class);
                break;
            case 4:
                Intent it = new Intent(this, AddressManagementActivity.class);
                it.putExtra("title", "地址管理");
                it.putExtra("flag", false);
                startActivity(it);
                break;
            case 5:
                startActivity(AccountSecurityActivity.class);
                break;
            case 6:
                Intent it_set = new Intent(this, SetActivity.class);
                startActivityForResult(it_set, 3);
                break;
        }

    }

    @Override
    public void getUserInfoOk(MineBean mb) {
        this.mb = mb;
        // Glide loads the head image asynchronously into the circular avatar.
        Glide.with(MineActivity.this).load(mb.getHeadImg()).into(civ);
        tv_name.setText(mb.getNickName());
        // Only an isAuth of exactly "0" shows the verified state and hides the verify label; null
        // or any other value shows 去认证 as an enabled, visible label.
        if (mb.getIsAuth() != null && mb.getIsAuth().equals("0")) {
            tv_norenzheng_mine_ac.setText("您已通过实名认证");
            tv_renzheng.setText("已认证");
            tv_renzheng.setEnabled(false);
            tv_renzheng.setVisibility(View.GONE);
        } else {
            tv_norenzheng_mine_ac.setText("您还没有通过实名认证");
            tv_renzheng.setText("去认证");
            tv_renzheng.setEnabled(true);
            tv_renzheng.setVisibility(View.VISIBLE);
        }
    }
}
