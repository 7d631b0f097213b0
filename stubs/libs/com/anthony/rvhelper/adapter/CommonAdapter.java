// Stand-in for com.anthony.rvhelper (RecyclerView adapter helper) written for this project; not the library's code.
package com.anthony.rvhelper.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.anthony.rvhelper.base.ViewHolder;

import java.util.List;

/** A RecyclerView adapter whose rows all use one layout; subclasses fill a row in convert. */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;
    protected LayoutInflater mInflater;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mLayoutId;
    }

    @Override
    protected abstract void convert(ViewHolder holder, T t, int position);
}
