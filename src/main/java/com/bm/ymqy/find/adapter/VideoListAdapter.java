/*
 * Fills each video row from one list item: the title, the content text, the date after a "publish
 * time" label, and an image loaded from the video URL.
 */
package com.bm.ymqy.find.adapter;

import android.support.v4.app.FragmentActivity;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.find.entitys.VideoListBean;

import java.util.List;

public class VideoListAdapter extends CommonAdapter<VideoListBean.DataListBean>{


    /**
     * item_video_list is the row layout resource id and list is the backing data; both go straight
     * to CommonAdapter.
     */
    public VideoListAdapter(FragmentActivity activity, int item_video_list, List<VideoListBean.DataListBean> list) {
        super(activity,item_video_list,list);


    }

    @Override
    protected void convert(ViewHolder holder, VideoListBean.DataListBean dataListBean, int position) {
        holder.setText(R.id.tv_title,dataListBean.getTitle());
        holder.setText(R.id.tv_info,dataListBean.getVideoContent());
        holder.setText(R.id.tv_date,"发布时间: "+dataListBean.getCtimeVal());
        holder.setImageUrl(R.id.iv_img,dataListBean.getVideoUrl());
    }
}
