/*
 * Supplies the home page's flash-sale block as a single vlayout row: a header with a countdown and
 * the next session's start time, over a horizontal list of sale goods. setData keeps the
 * SkillBean, and show turns it into visibility, countdown values and the goods list, but only once
 * a holder exists. onBindViewHolder stores the holder, runs show on the first bind if data came
 * earlier, and rebuilds the inner list from the current goods on every bind. Tapping a good opens
 * its detail screen; tapping the header opens the flash-sale screen.
 */
package com.bm.ymqy.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.bm.library.utils.TimeUtils;
import com.bm.ymqy.R;
import com.bm.ymqy.common.widget.SnapUpCountDownTimerView;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.bm.ymqy.shop.activity.SkillActivity;
import com.bm.ymqy.shop.entitys.SkillBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页秒杀商品广告
 */

public class SkillAdapter extends DelegateAdapter.Adapter {
    private final LayoutInflater inflater;
    private LayoutHelper helper;
    public Context context;
    /**
     * Most recently bound holder, null before the first bind; setData and show write into its
     * views.
     */
    private MyViewHolder myViewHolder;
    private SkilHorListAdapter adapter;
    /**
     * Goods handed to each new inner adapter; stays empty until show sees a running sale with
     * goods.
     */
    List<SkillBean.DataBean> list = new ArrayList<>();
    /**
     * Milliseconds left in the sale, set by show.
     */
    private long time;
    private SkillBean second;

    public SkillAdapter(Context context, LayoutHelper helper) {
        this.inflater = LayoutInflater.from(context);
        this.helper = helper;
        this.context = context;
    }

    /**
     * Keeps the data; a row already bound shows it at once, a row not bound yet when it first
     * binds.
     */
    public void setData(SkillBean second) {
        this.second = second;
        if (myViewHolder != null) {
            show();
            notifyDataSetChanged();
        }
    }

    private void show() {
        // End minus now in milliseconds; a negative result means the sale is over.
        time = second.getEndTime() - second.getNowTime();
        // An ended sale, or one with a null or empty goods list, hides both header and list, and
        // list keeps its earlier contents.
        if (time < 0 || second.getData() == null || second.getData().size() == 0) {
            myViewHolder.rlTop.setVisibility(View.GONE);
            myViewHolder.rv_list.setVisibility(View.GONE);
        }else {
            myViewHolder.rlTop.setVisibility(View.VISIBLE);
            myViewHolder.rv_list.setVisibility(View.VISIBLE);
            myViewHolder.tv_next_time.setText("下一场 " + TimeUtils.getTime(second.getNextStartTime(), TimeUtils.HOUR_FORMAT_DATE) + " 开始");
            // Example: 3,725,000 ms gives 3725 s, so h = 1, m = 125 / 60 = 2 and s = 5.
            long haomiao = time / 1000;
            int h = (int) (haomiao / 3600);
            int m = (int) (haomiao % 3600 / 60);
            int s = (int) (haomiao % 60);
            myViewHolder.countDownTimerView.setTime(h, m, s);
            myViewHolder.countDownTimerView.start();
            // Only the reference is replaced here. The inner adapter still holds the old list
            // until the row's next bind rebuilds it.
            list = second.getData();
        }

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new MyViewHolder(inflater.inflate(R.layout.shop_home_miaosha, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every bind creates a new layout manager and inner adapter from the current list, and
        // stores the holder for setData; data given before the first bind is shown now.
        boolean first = myViewHolder == null;
        myViewHolder = (MyViewHolder) holder;
        if (first && second != null) {
            show();
        }
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        myViewHolder.rv_list.setLayoutManager(manager);
        adapter = new SkilHorListAdapter(context, R.layout.item_skill_good, list);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<SkillBean.DataBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, SkillBean.DataBean o, int position) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                // The SKU id is passed as a String extra under the key "skuId".
                intent.putExtra("skuId", "" + o.getSkuId());
                context.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, SkillBean.DataBean o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        myViewHolder.rv_list.setAdapter(adapter);
        myViewHolder.rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, SkillActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row, even when show has hidden its contents.
        return 1;
    }


    /**
     * Looks up the countdown, next-session text, inner list and header once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_next_time;
        public SnapUpCountDownTimerView countDownTimerView;
        public RecyclerView rv_list;
        public RelativeLayout rl;
        public RelativeLayout rlTop;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_next_time = (TextView) itemView.findViewById(R.id.tv_next_time);
            countDownTimerView = (SnapUpCountDownTimerView) itemView.findViewById(R.id.count_down_time);
            rv_list = (RecyclerView) itemView.findViewById(R.id.rv_list);
            rlTop = (RelativeLayout) itemView.findViewById(R.id.rl_top);
        }
    }


}
