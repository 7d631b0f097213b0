/*
 * Binds each message to a row with its title, time text and image URL, and shows an unread marker
 * only when the message's read flag is the string "0".
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.view.View;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.ymqy.R;
import com.bm.ymqy.mine.entitys.MessageInfoBean;

import java.util.ArrayList;

public class MyMessageListAdapter extends CommonAdapter<MessageInfoBean> {

    public MyMessageListAdapter(Context mContext, int mLayoutId, ArrayList<MessageInfoBean> mData) {
        super(mContext, mLayoutId, mData);
    }

    @Override
    protected void convert(ViewHolder holder, MessageInfoBean info, int position) {
        holder.setText(R.id.tv_title_my_message_list, info.getMsgTitle());
        holder.setText(R.id.tv_time_my_message_list, info.getCtimeVal());
        // Both branches set visibility because rows are reused. Calling equals on the flag means a
        // null read flag would throw.
        if (info.getIsRead().equals("0")) {
            holder.getView(R.id.iv_tip_my_message_list).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_tip_my_message_list).setVisibility(View.GONE);
        }
        holder.setImageUrl(R.id.iv_item_my_message_list, info.getImgUrl());
    }


}
