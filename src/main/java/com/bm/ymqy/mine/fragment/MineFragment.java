/*
 * Shows the account page: a grid of seven menu entries plus the user's avatar, nickname and
 * verification label. loadData reads the stored user id. With no id it opens LoginActivity for
 * request code 0; otherwise it builds the menu, wires the header clicks and asks the presenter for
 * user info. A successful login comes back through onActivityResult, which repeats that setup, and
 * onResume asks for user info again each time the page returns. The presenter answers through
 * getUserInfoOk, which fills the header, and onItemClicked maps each grid position to a screen.
 */
package com.bm.ymqy.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.library.widgets.CircleImageView;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.common.views.NoScrollGridView;
import com.bm.ymqy.mine.activity.AccountSecurityActivity;
import com.bm.ymqy.mine.activity.AddressManagementActivity;
import com.bm.ymqy.mine.activity.ApplyForRefundListActivity;
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bm.ymqy.mine.activity.MyCollectionActivity;
import com.bm.ymqy.mine.activity.MyMessageActivity;
import com.bm.ymqy.mine.activity.MyOrderActivity;
import com.bm.ymqy.mine.activity.PersonalDataActivity;
import com.bm.ymqy.mine.activity.RealnameAuthenticationActivity;
import com.bm.ymqy.mine.activity.SetActivity;
import com.bm.ymqy.mine.adapters.NSGVMineFgAdapter;
import com.bm.ymqy.mine.entitys.MenusMineBean;
import com.bm.ymqy.mine.entitys.MineBean;
import com.bm.ymqy.mine.presenter.MineContrat;
import com.bm.ymqy.mine.presenter.MinePresenter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<MineContrat.View, MinePresenter> implements MineContrat.View, NSGVMineFgAdapter.NSGVMineFgAdapterOnClickListener, View.OnClickListener {
    @BindView(R.id.nsgv_mine_fg)
    NoScrollGridView nsgv;
    @BindView(R.id.civ_head_mine_fg)
    CircleImageView civ;
    @BindView(R.id.tv_name_mine_fg)
    TextView tv_name;
    @BindView(R.id.tv_renzheng_mine_fg)
    TextView tv_renzheng;

    /**
     * Labels and img icons are paired by index, so both arrays must keep the same length and
     * order. onItemClicked also depends on these positions, from 0 for orders through 6 for
     * settings.
     */
    String[] name = {"我的订单", "我的消息", "售后服务", "我的收藏", "地址管理", "账号安全", "设置"};
    int[] img = {R.drawable.my_order, R.drawable.my_message
            , R.drawable.customer_service, R.drawable.my_collection
            , R.drawable.address_management, R.drawable.account_security
            , R.drawable.set};
    List<MenusMineBean> data;
    String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_mine;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {
        // A missing id, an empty string and the literal text "null" all count as logged out.
        userId = SpUtil.getString(getActivity(), MyApplication.USERID);
        if (userId == null || userId.equals("") || userId.equals("null")) {
            ToastUtils.showMsg("您还没有登录");
            Intent it = new Intent(getActivity(), LoginActivity.class);
            // Request code 0 is matched in onActivityResult, which finishes the page setup once
            // login succeeds.
            startActivityForResult(it, 0);
        } else {
            data = new ArrayList<>();
            // Builds one MenusMineBean per label. For example, i = 4 pairs the address-management
            // label with R.drawable.address_management.
            for (int i = 0; i < name.length; i++) {
                MenusMineBean mm = new MenusMineBean();
                mm.setImg(img[i]);
                mm.setName(name[i]);
                data.add(mm);
            }
            NSGVMineFgAdapter nsgvadater = new NSGVMineFgAdapter(getActivity(), data, this, 0);
            nsgv.setAdapter(nsgvadater);
            civ.setOnClickListener(this);
            tv_name.setOnClickListener(this);
            tv_renzheng.setOnClickListener(this);
            // The result arrives asynchronously in getUserInfoOk, which needs the header views
            // bound above.
            mPresenter.getUserInfo(userId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        userId = SpUtil.getString(getActivity(), MyApplication.USERID);
        // When logged out nothing is requested here, because loadData already shows the login
        // prompt.
        if (userId == null || userId.equals("") || userId.equals("null")) {
        } else {
            mPresenter.getUserInfo(userId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            // Only RESULT_OK from the login screen builds the menu. If login is cancelled, the
            // grid keeps no adapter, since loadData skipped that branch.
            if (resultCode == getActivity().RESULT_OK) {
                this.data = new ArrayList<>();
                for (int i = 0; i < name.length; i++) {
                    MenusMineBean mm = new MenusMineBean();
                    mm.setImg(img[i]);
                    mm.setName(name[i]);
                    this.data.add(mm);
                }
                NSGVMineFgAdapter nsgvadater = new NSGVMineFgAdapter(getActivity(), this.data, this, 0);
                nsgv.setAdapter(nsgvadater);
                civ.setOnClickListener(this);
                tv_name.setOnClickListener(this);
                tv_renzheng.setOnClickListener(this);
                // The id is read again from SpUtil because loadData found none before the login
                // screen was opened.
                userId = SpUtil.getString(getActivity(), MyApplication.USERID);
                mPresenter.getUserInfo(userId);
            }
        }
    }

    @Override
    protected MinePresenter getPresenter() {
        return new MinePresenter(getActivity(), mDataRepository);
    }

    @Override
    public void onItemClicked(int position) {
        switch (position) {
            case 0:
                startActivity(MyOrderActivity.class);
                break;
            case 1:
                startActivity(MyMessageActivity.class);
                break;
            case 2:
                startActivity(ApplyForRefundListActivity.class);
                break;
            case 3:
                startActivity(MyCollectionActivity.class);
                break;
            case 4:
                // Unlike the other entries, address management is started with extras: a title and
                // the flag false.
                Intent it = new Intent(getActivity(), AddressManagementActivity.class);
                it.putExtra("title", "地址管理");
                it.putExtra("flag", false);
                startActivity(it);
                break;
            case 5:
                startActivity(AccountSecurityActivity.class);
                break;
            case 6:
                startActivity(SetActivity.class);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The avatar and the nickname open the same personal-data screen.
        switch (v.getId()) {
            case R.id.civ_head_mine_fg:
            case R.id.tv_name_mine_fg:
                startActivity(PersonalDataActivity.class);
                break;
            case R.id.tv_renzheng_mine_fg:
                startActivity(RealnameAuthenticationActivity.class);
                break;
        }
    }

    @Override
    public void getUserInfoOk(MineBean mb) {
        Glide.with(this).load(mb.getHeadImg()).into(civ);
        tv_name.setText(mb.getNickName());
        // Only the exact string "0" counts as verified; the label is then disabled so it no longer
        // opens RealnameAuthenticationActivity. A null or any other value shows the prompt text
        // and keeps the label clickable.
        if (mb.getIsAuth() != null && mb.getIsAuth().equals("0")) {
            tv_renzheng.setText("已认证");
            tv_renzheng.setEnabled(false);
        } else {
            tv_renzheng.setText("去认证");
            tv_renzheng.setEnabled(true);
        }
    }
}
