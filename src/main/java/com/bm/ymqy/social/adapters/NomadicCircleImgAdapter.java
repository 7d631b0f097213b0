/*
 * Fills a post's image grid with square, centre-cropped thumbnails loaded through ImageLoaderUtil,
 * showing at most nine cells. A tap opens DisplayPhotoActivity with the tapped index and every URL
 * in the list. The cell side is computed once in the constructor from the screen width and reused
 * for every cell.
 */
package com.bm.ymqy.social.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.anthony.imageloader.ImageLoader;
import com.anthony.imageloader.ImageLoaderUtil;
import com.bm.library.utils.DensityUtils;
import com.bm.library.utils.ScreenUtils;
import com.bm.ymqy.mine.activity.DisplayPhotoActivity;

import java.util.ArrayList;
import java.util.List;

public class NomadicCircleImgAdapter extends BaseAdapter {

    ArrayList<String> data;

    Context context;

    int width;

    ImageView iv = null;

    protected LayoutInflater mInflater;

    ImageLoaderUtil imageLoaderUtil;

    public NomadicCircleImgAdapter(Context context, ArrayList<String> data){
        this.context=context;
        this.data=data;
        mInflater = LayoutInflater.from(context);
        // Three cells share the screen width left after subtracting dp2px(90); e.g. a 1080 px
        // screen where dp2px(90) returns 270 gives (1080 - 270) / 3 = 270 px per side.
        width = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(30 * 2 + 30))
                / 3;
        imageLoaderUtil=new ImageLoaderUtil();
    }

    @Override
    public int getCount() {
        int count=0;
        // Shows at most nine images; e.g. twelve URLs give 9, four give 4, and null or empty gives
        // 0.
        if(data!=null&&data.size()>0){
            if (data.size()>9){
                count=9;
            }else{
                count=data.size();
            }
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh ImageView is built for each cell and convertView is not reused; its layout
        // params make it a width-by-width square.
        ImageView iv=new ImageView(context);
        AbsListView.LayoutParams ll=new AbsListView.LayoutParams(width,width);
        iv.setLayoutParams(ll);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.Builder builder = new ImageLoader.Builder();
        // Requests the URL at this cell's position into the new view.
        ImageLoader img = builder.url(data.get(position)).imgView(iv).strategy(1).build();
        imageLoaderUtil.loadImage(context, img);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer receives the tapped index and the full URL array, which may hold more
                // than the nine images shown.
                Intent it=new Intent(context,DisplayPhotoActivity.class);
                it.putExtra("position", position);
                it.putExtra("urls", getimg(data));
                context.startActivity(it);
            }
        });
        return iv;
    }
    /**
     * Copies the list into an array in order so it can be put in the Intent as a String[] extra.
     */
    private String[] getimg(List<String> img) {
        String[] img1 = new String[img.size()];
        for (int i = 0; i < img.size(); i++) {
            img1[i] = img.get(i);
        }
        return img1;
    }
}
