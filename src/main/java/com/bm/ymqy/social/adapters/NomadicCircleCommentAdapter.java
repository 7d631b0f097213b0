/*
 * Supplies the rows of one post's comment list, turning each CommentBean into a single line of
 * coloured HTML text. Each row view is tagged with the ids that NomadicCircleAdapter's item
 * listeners read back. Rows are recycled through a ViewHolder kept in the view's default tag,
 * while the id tags use separate keys so they don't overwrite it.
 */
package com.bm.ymqy.social.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.ymqy.R;
import com.bm.ymqy.social.entitys.CommentBean;

import java.util.ArrayList;

public class NomadicCircleCommentAdapter extends BaseAdapter {

        ArrayList<CommentBean> data;

        Context context;

        protected LayoutInflater mInflater;

        public NomadicCircleCommentAdapter(Context context, ArrayList<CommentBean> data){
            this.context=context;
            this.data=data;
            System.out.println("data.size()---->"+data.size());
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null or empty list yields zero rows, so getView is never asked for an item.
            int count=0;
            if(data!=null&&data.size()>0){
                count=data.size();
            }
            return count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflate only when no recycled view is offered; otherwise reuse the holder stored in
            // the default tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_comment_nomadic_circle,
                        parent, false);
                viewHolder = new ViewHolder();
                viewHolder.tv_content = (TextView) convertView.findViewById((R.id.tv_content_item_comment_nc));

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            CommentBean bean=data.get(position);

            String str="";
            // Comment type "2" is a reply and reads "commenter 回复 target：content"; anything else,
            // including null, reads "commenter：content". Names are green and the reply word dark
            // grey.
            if(bean.getCommentType()!=null&&bean.getCommentType().equals("2")){
                str=" <font color='#1cc42c'>"+encode(bean.getCommentName())+"</font><font color='#333'>回复</font><font color='#1cc42c'>"+encode(bean.getBeCommentName())+"："+"</font>"+encode(bean.getCommentContent());
            }else{
                str="<font color='#1cc42c'>"+encode(bean.getCommentName())+"："+"</font>"+encode(bean.getCommentContent());
            }
            viewHolder.tv_content.setText(Html.fromHtml(str));

            // Set on every bind since the view may be recycled: idtag is the circle id, idtag1 the
            // commenter's user id and idtag2 the comment id, matching the keys the outer adapter's
            // listeners read.
            convertView.setTag(R.id.idtag,data.get(position).getCircleId());
            convertView.setTag(R.id.idtag1,data.get(position).getCommentUserId());
            convertView.setTag(R.id.idtag2,data.get(position).getCircleCommentId());
            return convertView;
        }

        /**
         * Escapes HTML special characters so user text can't add markup inside the font tags;
         * String.valueOf turns a null field into the text "null".
         */
        private static String encode(Object value) {
            return TextUtils.htmlEncode(String.valueOf(value));
        }

        private final class ViewHolder{
            TextView tv_content;


        }
}
