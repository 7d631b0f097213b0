/*
 * Binds each review to a nested non-scrolling grid of its images.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollGridView;
import com.bm.ymqy.mine.entitys.LookOverCommentBean;

import java.util.List;

/**
 * *查看评价Adapter
 */
public class LookOverCommentAdapter extends CommonAdapter<LookOverCommentBean> {
    public LookOverCommentAdapter(Context context, int layoutId, List<LookOverCommentBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LookOverCommentBean lookOverCommentBean, int position) {
        // A new grid adapter is built on every bind from the bean's getImg() list of drawable ids,
        // so a recycled row shows this review's images and not the previous one's.
        GvLookoverCommentAdapter adapter=new GvLookoverCommentAdapter(mContext, lookOverCommentBean.getImg());
        ((NoScrollGridView)holder.getView(R.id.nsgv_lookover_comment)).setAdapter(adapter);
    }
}
