// Stand-in for com.anthony.rvhelper (RecyclerView adapter helper) written for this project; not the library's code.
package com.anthony.rvhelper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.anthony.rvhelper.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items. Subclasses say which row layout a view type uses
 * and fill a row from an item; a click (or long click) on a row goes to the OnItemClickListener
 * together with the item.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /** Told when a row is clicked or long-clicked. */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, RecyclerView.ViewHolder holder, T t, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, T t, int position);
    }

    protected Context mContext;
    protected List<T> mDatas;
    protected OnItemClickListener<T> mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas != null ? datas : new ArrayList<T>();
    }

    /** The row layout of this view type. */
    protected abstract int getLayoutId(int viewType);

    /** Fills the row for the item at position. */
    protected abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, getLayoutId(viewType));
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBoundPosition();
                if (mOnItemClickListener != null && position >= 0 && position < mDatas.size()) {
                    mOnItemClickListener.onItemClick(v, holder, mDatas.get(position), position);
                }
            }
        });
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getBoundPosition();
                if (mOnItemClickListener != null && position >= 0 && position < mDatas.size()) {
                    return mOnItemClickListener.onItemLongClick(v, holder, mDatas.get(position), position);
                }
                return false;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setBoundPosition(position);
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Shows these items instead of the current ones. They are copied into the list the adapter
     * holds (the one given to the constructor), so callers holding that list see them too.
     */
    public void setNewDatas(List<T> datas) {
        if (datas != mDatas) {
            List<T> items = datas == null ? new ArrayList<T>() : new ArrayList<T>(datas);
            try {
                mDatas.clear();
                mDatas.addAll(items);
            } catch (UnsupportedOperationException e) {
                mDatas = items;
            }
        }
        notifyDataSetChanged();
    }

    /** Adds these items after the current ones. */
    public void AddMoreDatas(List<T> datas) {
        if (datas != null && !datas.isEmpty()) {
            List<T> items = new ArrayList<T>(datas);
            try {
                mDatas.addAll(items);
            } catch (UnsupportedOperationException e) {
                List<T> all = new ArrayList<T>(mDatas);
                all.addAll(items);
                mDatas = all;
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }
}
