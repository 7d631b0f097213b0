package com.bm.ymqy.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.mine.adapters.ApplyRecordAdapter;
import com.bm.ymqy.mine.entitys.ApplyRecordBean;
import com.bm.ymqy.mine.entitys.ApplyRecordGoodBean;

import java.util.ArrayList;

/**
 * Lists apply records from fixed local data. No presenter is used and no request is made.
 */
public class ApplyRecordFragment extends BaseFragment {

    @BindView(R.id.rlv_apply_record)
    RecyclerView rlv_apply_record;

    ArrayList<ApplyRecordBean> data;
    ApplyRecordAdapter adapter;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_apply_record;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {

        rlv_apply_record.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter receives this list object, so loadData fills it in place and then notifies
        // the adapter.
        data = new ArrayList<>();

        adapter = new ApplyRecordAdapter(getActivity(), R.layout.item_apply_record, data);
        rlv_apply_record.setAdapter(adapter);

    }

    @Override
    protected void loadData() {
        // Two records of two identical goods each, four goods in total. Calling loadData again
        // appends two more records, since the list is not cleared.
        for (int i = 0; i < 2; i++) {
            ApplyRecordBean mod = new ApplyRecordBean();
            mod.setOrderId("11977564");
            mod.setTime("2017-05-01 16:00");

            ArrayList<ApplyRecordGoodBean> goods = new ArrayList<>();
            for (int j = 0; j < 2; j++) {
                ApplyRecordGoodBean good = new ApplyRecordGoodBean();
                good.setPrice("88.00");
                good.setAge("1个月");
                good.setName("阿尔卑斯山羊");
                good.setNumber("1");
                good.setWeight("5kg");
                goods.add(good);
            }
            mod.setGoods(goods);
            data.add(mod);
        }
        adapter.notifyDataSetChanged();
    }
}
