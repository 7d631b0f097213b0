/*
 * Holds SheepWiBean items for a grid through the rvhelper CommonAdapter.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.mine.entitys.SheepWiBean;

import java.util.List;

/**
 * 羊圈GVAdapter
 */
public class SheepAdapter extends CommonAdapter<SheepWiBean> {

    public SheepAdapter(Context context, int layoutId, List<SheepWiBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Binds no data, so every cell shows only the content of its inflated layout.
     */
    @Override
    protected void convert(ViewHolder holder, SheepWiBean sheepWiBean, int position) {
    }
}
