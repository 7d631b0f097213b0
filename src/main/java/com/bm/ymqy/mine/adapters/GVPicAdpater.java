/*
 * Feeds a picture grid that ends with an add slot: each cell shows a local image file from the
 * path list, and one extra cell after the last image shows the add_comment_good drawable until max
 * images are reached. Cells are squares sized so three fit across the screen. The path list is
 * held by reference, so the owner can change it and refresh the grid.
 */
package com.bm.ymqy.mine.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bm.library.utils.DensityUtils;
import com.bm.library.utils.ScreenUtils;
import com.bm.ymqy.R;

import java.util.List;

public class GVPicAdpater extends BaseAdapter {
    List<String> mDatas;
    Context context;
    private LayoutInflater mInflater;
    int max;//最多多少张图
    int width;
    public GVPicAdpater(Context context, List<String> datas, int max) {
        this.mDatas = datas;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.max=max;
        // Cell side is a third of the screen width after taking off 40dp; on a 1080px screen at 3x
        // density that is (1080 - 120) / 3 = 320px.
        this.width= (ScreenUtils.getScreenWidth(context)- DensityUtils.dp2px(40))/3;
    }

    /**
     * No paths gives one add cell; fewer than max gives size + 1 (2 paths with max 9 gives 3
     * cells, the last being add); at or above max the count stops at max, so the add cell
     * disappears and only the first max paths show.
     */
    @Override
    public int getCount() {
        int count=1;
        if (mDatas==null||mDatas.size()<=0){
            count=1;
        }else {
            if (mDatas.size()>=max){
                count=max;
            }else {
                count=mDatas.size()+1;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_gv_iv, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_item_gv_iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (mDatas==null||mDatas.size()<=0){
            viewHolder.iv.setImageResource(R.drawable.add_comment_good);
        }else {
            // Index size is the add slot appended by getCount; other cells decode the file at that
            // path, and BitmapFactory returns null when decoding fails, leaving the cell empty.
            if (position==mDatas.size()){
                viewHolder.iv.setImageResource(R.drawable.add_comment_good);
            }else {
                Bitmap bitmap = BitmapFactory.decodeFile(mDatas.get(position));

                viewHolder.iv.setImageBitmap(bitmap);

            }
        }

        // New layout params on every bind force the square size computed in the constructor.
        ViewGroup.LayoutParams al = new ViewGroup.LayoutParams(width,width);
        viewHolder.iv.setLayoutParams(al);
        return convertView;
    }



    private final class ViewHolder {
        ImageView iv;
    }

}
