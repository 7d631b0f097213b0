/*
 * Shows two string lists in two GridViews. newInstance copies the lists into the fragment's
 * arguments, and loadData reads them back and gives each to its own GvSpAdapter. There is no
 * presenter.
 */
package com.bm.ymqy.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.mine.adapters.GvSpAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格参数
 */
public class SpecificationParameterFragment extends BaseFragment {
    @BindView(R.id.gv1_sp)
    GridView gv1_sp;
    @BindView(R.id.gv_sp)
    GridView gv_sp;
    GvSpAdapter adapter, adapter1;
    ArrayList<String> data, data1;

    /**
     * Copies both lists into new ArrayLists because Bundle.putStringArrayList takes an ArrayList.
     * A null list throws NullPointerException from addAll.
     */
    public static SpecificationParameterFragment newInstance(List<String> data, List<String> data1) {
        ArrayList<String> base = new ArrayList<>();
        base.addAll(data);
        ArrayList<String> good = new ArrayList<>();
        good.addAll(data1);
        SpecificationParameterFragment f = new SpecificationParameterFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("data", base);
        args.putStringArrayList("data1", good);
        f.setArguments(args);
        return f;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_specification_parameter;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {
        // 初始化gv_sp
        data = getArguments().getStringArrayList("data");
        adapter = new GvSpAdapter(getActivity(), data);
        gv_sp.setAdapter(adapter);
        // 初始化gv1_sp
        data1 = getArguments().getStringArrayList("data1");
        adapter1 = new GvSpAdapter(getActivity(), data1);
        gv1_sp.setAdapter(adapter1);
    }
}
