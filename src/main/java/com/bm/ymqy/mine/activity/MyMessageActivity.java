package com.bm.ymqy.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.mine.entitys.MyMessageBean;
import com.bm.ymqy.mine.presenter.MyMessageContract;
import com.bm.ymqy.mine.presenter.MyMessagePresenter;

public class MyMessageActivity extends BaseActivity<MyMessageContract.View, MyMessagePresenter> implements MyMessageContract.View {

    @BindView(R.id.rl_num_system_my_message)
    RelativeLayout rl_num_system_my_message;
    @BindView(R.id.rl_num_shop_my_message)
    RelativeLayout rl_num_shop_my_message;
    @BindView(R.id.rl_num_pasture_my_message)
    RelativeLayout rl_num_pasture_my_message;

    @BindView(R.id.tv_num_system_my_message)
    TextView tv_num_system_my_message;
    @BindView(R.id.tv_num_shop_my_message)
    TextView tv_num_shop_my_message;
    @BindView(R.id.tv_num_pasture_my_message)
    TextView tv_num_pasture_my_message;

    String userId;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);

        setTitleName("消息中心");

        userId = SpUtil.getString(this, MyApplication.USERID);

        if(userId == null || userId.equals("") || userId.equals("null")){
            ToastUtils.showMsg("您还没有登录");
            Intent it = new Intent(MyMessageActivity.this, LoginActivity.class);
            startActivityForResult(it,0);
        } else {
            mPresenter.initData(userId);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_my_message;
    }

    @OnClick({R.id.rl_system_my_message, R.id.rl_shop_my_message, R.id.rl_pasture_my_message})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_system_my_message:
                Intent it1 = new Intent(MyMessageActivity.this,MyMessageListActivity.class);
                it1.putExtra("type","1");
                startActivityForResult(it1,1);
                break;
            case R.id.rl_shop_my_message:
                Intent it = new Intent(MyMessageActivity.this,MyMessageListActivity.class);
                it.putExtra("type","2");
                startActivityForResult(it,2);
                break;
            case R.id.rl_pasture_my_message:
                Intent it2 = new Intent(MyMessageActivity.this,MyMessageListActivity.class);
                it2.putExtra("type","3");
                startActivityForResult(it2,3);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1 || requestCode == 2 || requestCode == 3){
            mPresenter.initData(userId);
        }

        if(requestCode == 0 && resultCode == Activity.RESULT_OK){
            userId = SpUtil.getString(MyMessageActivity.this, MyApplication.USERID);
            mPresenter.initData(userId);
        }
    }

    @Override
    protected MyMessagePresenter getPresenter() {
        return new MyMessagePresenter(this, mDataRepository);
    }

    @Override
    public void initData(MyMessageBean model) {
        if(model.getFieldNum() > 0){
            rl_num_pasture_my_message.setVisibility(View.VISIBLE);
            if(model.getFieldNum() > 99){
                tv_num_pasture_my_message.setText("99+");
            } else {
                tv_num_pasture_my_message.setText(""+model.getFieldNum());
            }
        } else {
            rl_num_pasture_my_message.setVisibility(View.GONE);
        }

        if(model.getGoodsNum() > 0){
            rl_num_shop_my_message.setVisibility(View.VISIBLE);
            if(model.getGoodsNum() > 99){
                tv_num_shop_my_message.setText("99+");
            } else {
                tv_num_shop_my_message.setText(""+model.getGoodsNum());
            }
        } else {
            rl_num_shop_my_message.setVisibility(View.GONE);
        }

        if(model.getSysNum() > 0){
            rl_num_system_my_message.setVisibility(View.VISIBLE);
            if(model.getSysNum() > 99){
                tv_num_system_my_message.setText("99+");
            } else {
                tv_num_system_my_message.setText(""+model.getSysNum());
            }
        } else {
            rl_num_system_my_message.setVisibility(View.GONE);
        }
    }
}
