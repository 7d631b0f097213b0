/*
 * Example screen showing a description text and a non-scrolling list of example photos with
 * captions, both taken from the launching intent's extras. Setup reads the text under
 * "demoContent" and a parcelable list under "photoList". It then passes the list to an inner
 * adapter, which inflates one row per photo and loads its image URL with Glide.
 */
package com.bm.ymqy.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.NoScrollListView;
import com.bm.ymqy.mine.entitys.PhotoBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 拍照示例
 */
public class PhotoExampleActivity extends BaseActivity{

    @BindView(R.id.tv_content_pe)
    TextView tv_content_pe;
    @BindView(R.id.nslv_pe)
    NoScrollListView nslv_pe;
    String content;
    ArrayList<PhotoBean> photolist;

    @Override
    protected int getContentViewID() {
        return R.layout.ac_phone_example;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("拍照示例");
        // The intent must carry extras; if getExtras returns null, this line throws.
        content=getIntent().getExtras().getString("demoContent");
        System.out.println("content---->"+content);
        tv_content_pe.setText(content);
        // Null if the key is absent; the adapter then treats the list as empty.
        photolist=getIntent().getExtras().getParcelableArrayList("photoList");
        LvAdapter lvAdapter=new LvAdapter(this,photolist);
        nslv_pe.setAdapter(lvAdapter);
    }

    class LvAdapter extends BaseAdapter{
        private LayoutInflater mInflater;
        Context context;
        ArrayList<PhotoBean> photolist;
        public LvAdapter(Context context, ArrayList<PhotoBean> photolist) {
            this.context=context;
            this.photolist=photolist;
            this.mInflater=LayoutInflater.from(context);
        }
        @Override
        public int getCount() {
            // A null or empty list gives zero rows, so getView is never asked for a position in a
            // missing list.
            return (photolist != null && photolist.size() > 0) ? photolist.size() : 0;

        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the photo; a caller that needs the bean must index
            // photolist.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled row reuses the holder stored in its tag and skips the view lookups; a new
            // row creates the holder and stores it.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_list_pe ,parent,false);
                viewHolder = new ViewHolder();
                viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_item_list_pe);
                viewHolder.tv = (TextView) convertView.findViewById(R.id.tv_item_list_pe);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Image and caption are set on every call, so a recycled row never keeps the previous
            // item's data.
            Glide.with(context).load(photolist.get(position).getImgUrl()).into(viewHolder.iv);
            viewHolder.tv.setText(photolist.get(position).getImgName());
            return convertView;
        }

        private final class ViewHolder{
            ImageView iv;
            TextView tv;
        }
    }
}
