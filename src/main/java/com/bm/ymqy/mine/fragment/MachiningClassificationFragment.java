/*
 * Shows two image lists, each filled from a list of image source strings passed in the arguments.
 * newInstance copies both lists into the bundle; loadData reads them back and gives each list view
 * its own adapter. Each adapter inflates one image row per string and loads that string with
 * Glide, reusing rows through a holder kept in the view's tag. The fragment has no presenter and
 * sets nothing up in initViews.
 */
package com.bm.ymqy.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.common.views.NoScrollListView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MachiningClassificationFragment extends BaseFragment {
    @BindView(R.id.nslv_base_mc)
    NoScrollListView nslv_base_mc;
    @BindView(R.id.nslv_good_mc)
    NoScrollListView nslv_good_mc;
    ArrayList<String> data;
    ArrayList<String> data1;

    /**
     * Copies into ArrayLists because the bundle stores only that type; a null argument would throw
     * in addAll.
     */
    public static MachiningClassificationFragment newInstance(List<String> data, List<String> data1) {

        ArrayList<String> list = new ArrayList<>();
        list.addAll(data);
        ArrayList<String> list1 = new ArrayList<>();
        list1.addAll(data1);
        MachiningClassificationFragment fragment = new MachiningClassificationFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("data", list);
        args.putStringArrayList("data1", list1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; all data arrives through the arguments.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_machining_classification;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
    }


    @Override
    protected void loadData() {
        // Assumes the fragment was built by newInstance; without arguments getArguments() returns
        // null and this line throws.
        data = getArguments().getStringArrayList("data");
        data1 = getArguments().getStringArrayList("data1");
        nslv_base_mc.setAdapter(new LvBaseAdapter(getActivity(), data));
        nslv_good_mc.setAdapter(new LvGoodAdapter(getActivity(), data1));
    }

    /**
     * Adapter for the first list; LvGoodAdapter below is identical apart from the list it reads.
     */
    class LvBaseAdapter extends BaseAdapter {
        Context context;
        List<String> baseHandImgList;

        public LvBaseAdapter(Context context, List<String> baseHandImgList) {
            this.context = context;
            this.baseHandImgList = baseHandImgList;
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null or empty list gives 0 rows.
            return baseHandImgList != null && baseHandImgList.size() > 0 ? baseHandImgList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the string; getView reads the string directly from the
            // list.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private LayoutInflater mInflater;

        @Override
        public View getView(final int position, View convertview, ViewGroup parent) {
            ViewHolder viewHolder = null;

            // Inflates and stores a holder only for a new row; recycled rows reuse the holder kept
            // in their tag.
            if (convertview == null) {
                convertview = mInflater.inflate(R.layout.item_list_mc, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.iv = (ImageView) convertview.findViewById(R.id.iv_item_list_mc);
                convertview.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertview.getTag();
            }
            // Runs for new and recycled rows alike, so a recycled ImageView is given the image for
            // its new position.
            Glide.with(context).load(baseHandImgList.get(position)).into(viewHolder.iv);
            return convertview;
        }

        private final class ViewHolder {
            ImageView iv;
        }

    }

    /**
     * Adapter for the second list, built the same way as LvBaseAdapter.
     */
    class LvGoodAdapter extends BaseAdapter {
        Context context;
        List<String> goodItemList;

        public LvGoodAdapter(Context context, List<String> goodItemList) {
            this.context = context;
            this.goodItemList = goodItemList;
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null or empty list gives 0 rows.
            return goodItemList != null && goodItemList.size() > 0 ? goodItemList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private LayoutInflater mInflater;

        @Override
        public View getView(final int position, View convertview, ViewGroup parent) {
            ViewHolder viewHolder = null;

            if (convertview == null) {
                convertview = mInflater.inflate(R.layout.item_list_mc, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.iv = (ImageView) convertview.findViewById(R.id.iv_item_list_mc);
                convertview.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertview.getTag();
            }
            // Loads the string at this position into the row's image every time the row is bound.
            Glide.with(context).load(goodItemList.get(position)).into(viewHolder.iv);
            return convertview;
        }

        private final class ViewHolder {
            ImageView iv;
        }

    }
}
