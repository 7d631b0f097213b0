/*
 * Binds each circle post to a recycled row and routes every tap back to the host through
 * NomadicCircleAdapterOnClick. Each row gets header text and an avatar, a nested image grid, a
 * like checkbox, counts and a nested comment list. The row buttons share this adapter as their
 * click listener: convert stores the post's circle id and row position on each button as view
 * tags, and onClick reads them back and calls the matching callback. Comment rows carry their own
 * tags, set by NomadicCircleCommentAdapter, which the nested list listeners forward together with
 * the outer row index.
 */
package com.bm.ymqy.social.adapters;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.anthony.rvhelper.adapter.CommonAdapter;
import com.anthony.rvhelper.base.ViewHolder;
import com.bm.library.utils.SpUtil;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.views.NoScrollGridView;
import com.bm.ymqy.common.views.NoScrollListView;
import com.bm.ymqy.social.entitys.NomadicCircleBean;

import java.util.List;

public class NomadicCircleAdapter extends CommonAdapter<NomadicCircleBean> implements View.OnClickListener {
    private String userid;

    /**
     * Host that receives every tap from this adapter and from its nested comment lists; the
     * constructor stores it before any row is bound.
     */
    NomadicCircleAdapterOnClick onClick;

    public NomadicCircleAdapter(Context context, int layoutId, List<NomadicCircleBean> datas,NomadicCircleAdapterOnClick onClick) {
        super(context, layoutId, datas);
        this.onClick=onClick;
        userid = SpUtil.getString(context, MyApplication.USERID);
    }

    @Override
    protected void convert(final ViewHolder holder, NomadicCircleBean nomadicCircleBean, final int position) {
        // Final copy of the row position so the anonymous nested-list listeners below can capture
        // it; their own position parameter is the comment's index, not the post's.
        final int index=position;
        holder.setText(R.id.tv_name_item_nc,nomadicCircleBean.getPubNickName());
        holder.setText(R.id.tv_time_item_nc,nomadicCircleBean.getPubTime());
        holder.setText(R.id.tv_content_item_nc,nomadicCircleBean.getCricleContent());
        holder.setImageUrl(R.id.iv_head_item_nc,nomadicCircleBean.getHeadImgUrl());

        // A new image adapter is built on every bind, so a recycled row never keeps the previous
        // post's pictures.
        NomadicCircleImgAdapter adapterimg=new NomadicCircleImgAdapter(mContext,nomadicCircleBean.getImgList());
        ((NoScrollGridView)holder.getView(R.id.nsgv_item_nc)).setAdapter(adapterimg);

        // Both branches set the checkbox because the row view is reused; an isClick of "0" marks
        // it checked, and anything else, including null, leaves it unchecked.
        if(nomadicCircleBean.getIsClick()!=null&&nomadicCircleBean.getIsClick().equals("0")){
            ((CheckBox)holder.getView(R.id.cb_dianzan_item_nc)).setChecked(true);
        }else{
            ((CheckBox)holder.getView(R.id.cb_dianzan_item_nc)).setChecked(false);
        }
        // The like count is drawn as the checkbox's own label text.
        holder.setText(R.id.cb_dianzan_item_nc,nomadicCircleBean.getClickNum());

        holder.setText(R.id.tv_comment_item_nc,nomadicCircleBean.getCommentNum());

        // A null or empty comment list clears the adapter and hides the list, so comments from a
        // post previously bound to this recycled row don't remain.
        if(nomadicCircleBean.getCommentList()!=null&&nomadicCircleBean.getCommentList().size()>0){
            holder.getView(R.id.nslv_item_nc).setVisibility(View.VISIBLE);
            NomadicCircleCommentAdapter adapter=new NomadicCircleCommentAdapter(mContext,nomadicCircleBean.getCommentList());
            ((NoScrollListView)holder.getView(R.id.nslv_item_nc)).setAdapter(adapter);
        }else{
            ((NoScrollListView)holder.getView(R.id.nslv_item_nc)).setAdapter(null);
            holder.getView(R.id.nslv_item_nc).setVisibility(View.GONE);
        }

        // Each button gets the circle id under idtag and the row position under idtag1; onClick
        // parses idtag1 back to an int, so both tags must be set here on every bind.
        holder.getView(R.id.tv_comment_item_nc).setTag(R.id.idtag,nomadicCircleBean.getCircleId());
        holder.getView(R.id.tv_comment_item_nc).setTag(R.id.idtag1,position);
        holder.getView(R.id.tv_comment_item_nc).setOnClickListener(this);

        holder.getView(R.id.tv_delete_item_nc).setTag(R.id.idtag,nomadicCircleBean.getCircleId());
        holder.getView(R.id.tv_delete_item_nc).setTag(R.id.idtag1,position);
        holder.getView(R.id.tv_delete_item_nc).setOnClickListener(this);

        holder.getView(R.id.cb_dianzan_item_nc).setTag(R.id.idtag,nomadicCircleBean.getCircleId());
        holder.getView(R.id.cb_dianzan_item_nc).setTag(R.id.idtag1,position);
        holder.getView(R.id.cb_dianzan_item_nc).setOnClickListener(this);

        // Share only needs the circle id, so no position tag is set and onClick reads none.
        holder.getView(R.id.iv_share_item_nc).setTag(R.id.idtag,nomadicCircleBean.getCircleId());
        holder.getView(R.id.iv_share_item_nc).setOnClickListener(this);

        ((NoScrollListView)holder.getView(R.id.nslv_item_nc)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped comment row's tags come from NomadicCircleCommentAdapter: idtag holds
                // the circle id and idtag1 the commenting user's id, forwarded with the outer post
                // index.
                String id1 =view.getTag(R.id.idtag).toString();
                String beUserid =view.getTag(R.id.idtag1).toString();
                onClick.replayOnClick(id1,beUserid,index);
            }


        });

        ((NoScrollListView)holder.getView(R.id.nslv_item_nc)).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
               // idtag2 holds the comment's own id; returning true consumes the long press so the
               // reply item click isn't also fired.
               String id1 =view.getTag(R.id.idtag2).toString();
               onClick.deleteCommentOnClick(id1,index,position);
                return true;
            }
        });

        // An isMine of "0" shows share and delete, otherwise both are hidden; both cases are set
        // because rows are recycled.
        if(nomadicCircleBean.getIsMine().equals("0")){
            holder.getView(R.id.iv_share_item_nc).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_delete_item_nc).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.iv_share_item_nc).setVisibility(View.GONE);
            holder.getView(R.id.tv_delete_item_nc).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by the tapped view's id, reading the tags convert stored; for example the
        // like box on row 3 with circle id "a" calls dianzanOnClick("a", 3).
        switch (v.getId()) {
            case R.id.cb_dianzan_item_nc://点赞
                String id =v.getTag(R.id.idtag).toString();
                int position=Integer.parseInt(v.getTag(R.id.idtag1).toString());
                onClick.dianzanOnClick(id,position);
                break;
            case R.id.tv_comment_item_nc://评论
                String id1 =v.getTag(R.id.idtag).toString();
                int position1=Integer.parseInt(v.getTag(R.id.idtag1).toString());
                onClick.commentOnClick(id1,position1);
                break;
            case R.id.tv_delete_item_nc://删除
                String id2 =v.getTag(R.id.idtag).toString();
                int position2=Integer.parseInt(v.getTag(R.id.idtag1).toString());
                onClick.deleteOnClick(id2,position2);
                break;
            case R.id.iv_share_item_nc:
                String id3 =v.getTag(R.id.idtag).toString();
                onClick.shareOnClick(id3);
                break;
        }
    }


    /**
     * Callbacks the host implements; positions index the outer post list, and cposition in
     * deleteCommentOnClick is the comment's index inside that post's comment list.
     */
    public interface  NomadicCircleAdapterOnClick{
        void deleteCommentOnClick(String cid, int position,int cposition);

        void replayOnClick(String s,String userid,int position);

        void dianzanOnClick(String id, int position);
        void commentOnClick(String id, int position);//评论
        void deleteOnClick(String id,int position);
        void shareOnClick(String id);
    }
}
