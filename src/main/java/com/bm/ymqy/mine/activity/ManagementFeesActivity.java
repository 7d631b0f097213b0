/*
 * Lets the user pick a management-fee renewal option for one sheep and pay for it. initData fills
 * the option list and preselects the first option's price and period, and itemOnClick changes the
 * selection. The commit button adds the late fee to the selected price and asks
 * ManagementFeesPresenter to create an order, and addOk then opens PayActivity for that order. The
 * fields price, time and lateFee carry the selection from these callbacks to the commit, and
 * totalPrice carries the sum on to addOk.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.CalculateUtils;
import com.bm.ymqy.farm.activity.PayActivity;
import com.bm.ymqy.farm.entitys.OrderBean;
import com.bm.ymqy.mine.adapters.ManagmentFeesAdapter;
import com.bm.ymqy.mine.entitys.ManagementFeesBean;
import com.bm.ymqy.mine.entitys.ManagementFeesListBean;
import com.bm.ymqy.mine.presenter.ManagementFeesContract;
import com.bm.ymqy.mine.presenter.ManagementFeesPresenter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 管理费续费
 */

public class ManagementFeesActivity extends BaseActivity<ManagementFeesContract.View, ManagementFeesPresenter> implements ManagementFeesContract.View, ManagmentFeesAdapter.ManagmentFeesAdapterOnClick {


    @BindView(R.id.rlv_mf)
    RecyclerView rlv_mf;
    @BindView(R.id.iv_mf)
    ImageView iv_mf;
    @BindView(R.id.tv_price_mf)
    TextView tv_price_mf;
    ManagmentFeesAdapter adapter;
    ArrayList<ManagementFeesListBean> data;
    /**
     * sheepId and sheepName come from the intent keys "id" and "name"; time holds the period of
     * the selected option.
     */
    String sheepId, time, sheepName;
    /**
     * price is the selected option's fee, lateFee comes from the server response, and totalPrice
     * is set from both on each commit.
     */
    double price, totalPrice, lateFee;

    @Override
    protected ManagementFeesPresenter getPresenter() {
        return new ManagementFeesPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        sheepId = getIntent().getExtras().getString("id");
        sheepName = getIntent().getExtras().getString("name");
        System.out.println("sheepId----->" + sheepId);
        setTitleName(sheepName + "羊认养续费");
        rlv_mf.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        adapter = new ManagmentFeesAdapter(this, R.layout.item_list_mf, data, this);
        rlv_mf.setAdapter(adapter);
        mPresenter.initData(sheepId);

    }

    @OnClick(R.id.tv_commit_mf)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit_mf://提交
                // The result becomes text by concatenation, so a total of 105.0 reaches the
                // presenter as "105.0". If initData has not yet run, time is still null.
                totalPrice = CalculateUtils.add(price, lateFee);
                mPresenter.add(time, "" + totalPrice, sheepId);
                break;

        }
    }


    @Override
    protected int getContentViewID() {
        return R.layout.ac_management_fees;
    }

    @Override
    public void itemOnClick(int position) {
        // The adapter's index marks the highlighted row, and the full refresh redraws both the old
        // and the new selection.
        adapter.setIndex(position);
        // The fee text must parse as a number, because Double.parseDouble throws otherwise.
        price = Double.parseDouble(data.get(position).getManageFee());
        time = data.get(position).getManageTime();
        tv_price_mf.setText("¥" + data.get(position).getManageFee());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData(ManagementFeesBean model) {
        // lateFee is parsed first, so a non-numeric late fee stops the rest of this method with an
        // exception.
        lateFee = Double.parseDouble(model.getLateFee());
        Glide.with(this).load(model.getImgUrl()).into(iv_mf);
        // The first option is preselected so that a commit without any tap still has a price and
        // period. With no options the price is 0 and the period is "0".
        if (model.getFeeList() != null && model.getFeeList().size() > 0) {
            price = Double.parseDouble(model.getFeeList().get(0).getManageFee());
            time = model.getFeeList().get(0).getManageTime();
            // Rows are appended to the existing list rather than replacing it.
            data.addAll(model.getFeeList());
            adapter.notifyDataSetChanged();
        } else {
            price = 0;
            time = "0";
        }


    }

    @Override
    public void addOk(String message, String orderId) {
        ToastUtils.showMsg(message);
        // After the order is created, PayActivity is opened with type "managementfees", the order
        // and the amount, as every other caller of PayActivity passes them.
        OrderBean order = new OrderBean();
        order.setOut_trade_no(orderId);
        order.setSubject(sheepName + "羊认养续费");
        order.setBody(sheepName + "羊认养续费");
        // The order carries a 30-minute timeout. Its total and the "money" extra both reuse the
        // totalPrice set by the last commit.
        order.setTimeout_express("30m");
        order.setTotal_amount("" + totalPrice);
        Intent intent = new Intent(ManagementFeesActivity.this, PayActivity.class);
        intent.putExtra("type", "managementfees");
        intent.putExtra("orderbean", order);
        intent.putExtra("money", "" + totalPrice);
        startActivity(intent);
    }
}
