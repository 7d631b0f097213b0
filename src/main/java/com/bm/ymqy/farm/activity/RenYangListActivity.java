/*
 * Shows the sheep classes of the kind kept in MyApplication.appointType. initViewsAndEvents sets
 * the title from that kind, builds an adapter over an empty list and asks the presenter for the
 * data. The data comes back through initData, which replaces the list contents and refreshes the
 * adapter.
 */
package com.bm.ymqy.farm.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.farm.presenter.RenYangListContract;
import com.bm.ymqy.farm.presenter.RenYangListPresenter;
import com.bm.ymqy.mine.adapters.LiveSheepListAdapter;
import com.bm.ymqy.mine.entitys.SheepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The sheep classes open for adoption of one kind. The kind comes from the home page's adopt
 * dialog through MyApplication.appointType: "0" pet sheep, "1" goods sheep. A tap opens the class
 * in SheepDetailActivity.
 */
public class RenYangListActivity extends BaseActivity<RenYangListContract.View, RenYangListPresenter> implements RenYangListContract.View {

    @BindView(R.id.rv_renyang_list)
    RecyclerView rv_renyang_list;

    LiveSheepListAdapter adapter;
    /**
     * The adapter holds this same list object, so fill or empty it in place. Assigning a new list
     * would leave the adapter showing the old one.
     */
    List<SheepBean> data;

    @Override
    protected int getContentViewID() {
        return R.layout.ac_renyang_list;
    }

    @Override
    protected RenYangListPresenter getPresenter() {
        return new RenYangListPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        String type = MyApplication.appointType;
        // Any value other than "1", including null, gets the pet title. The same raw value is
        // still passed to the presenter below.
        setTitleName(getString("1".equals(type) ? R.string.farm_renyang_goods : R.string.farm_renyang_pet));

        rv_renyang_list.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        adapter = new LiveSheepListAdapter(this, R.layout.item_list_live_sheep, data);
        rv_renyang_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<SheepBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, SheepBean o, int position) {
                Bundle b = new Bundle();
                b.putString("animalClassifyId", o.getAnimalClassifyId());
                // Only the class id is passed on. SheepDetailActivity reads it from the extras and
                // loads the rest itself.
                startActivity(SheepDetailActivity.class, b);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, SheepBean o, int position) {
                return false;
            }
        });

        mPresenter.initData(type);
    }

    @Override
    public void initData(List<SheepBean> list) {
        // A null list from the presenter empties the screen and shows the empty message, just as
        // an empty list does.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (data.isEmpty()) {
            ToastUtils.showMsg(getString(R.string.farm_renyang_empty));
        }
    }
}
