/*
 * Shows a list of sheep history trajectory rows in a RecyclerView, with no presenter behind it.
 * initViews sets up the list and sends any row tap to TrajectoryDetailActivity. loadData fills the
 * list with three rows built here, each carrying only a fixed time string.
 */
package com.bm.ymqy.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.mine.activity.TrajectoryDetailActivity;
import com.bm.ymqy.mine.adapters.SheepHistoryTrajectoryAdapter;
import com.bm.ymqy.mine.entitys.SheepHistoryTrajectoryBean;

import java.util.ArrayList;

public class SheepHistoryTrajectoryFragment extends BaseFragment {
    @BindView(R.id.rlv_sht)
    RecyclerView rlv_sht;
    SheepHistoryTrajectoryAdapter adapter;
    ArrayList<SheepHistoryTrajectoryBean> data;

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is created, and nothing in this class uses one.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_sheep_history_trajectory;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        rlv_sht.setLayoutManager(new LinearLayoutManager(getActivity()));
        data = new ArrayList<>();
        adapter = new SheepHistoryTrajectoryAdapter(getActivity(), R.layout.item_list_sht, data);
        rlv_sht.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<SheepHistoryTrajectoryBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, SheepHistoryTrajectoryBean o, int position) {
                // The tapped row and its position are ignored, so every row opens the same screen
                // with no extras.
                startActivity(TrajectoryDetailActivity.class);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, SheepHistoryTrajectoryBean o, int position) {
                return false;
            }
        });
    }

    @Override
    protected void loadData() {
        // Builds one row per index from 0 to 2, and the switch gives each its own time. The rows
        // are appended to data without clearing it first.
        for (int i = 0; i < 3; i++) {
            SheepHistoryTrajectoryBean mod = new SheepHistoryTrajectoryBean();
            switch (i) {
                case 0:
                    mod.setTime("2017-09-01");
                    break;
                case 1:
                    mod.setTime("2017-08-21");
                    break;
                case 2:
                    mod.setTime("2017-08-11");
                    break;
            }
            data.add(mod);
        }
        // Refreshes the whole list once after the loop instead of notifying for each row.
        adapter.notifyDataSetChanged();
    }
}
