/*
 * Review-viewing screen with no presenter. It fills a RecyclerView with three rows that all refer
 * to one hard-coded LookOverCommentBean, which holds a text, a score of "1" and nine drawable ids.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.mine.adapters.LookOverCommentAdapter;
import com.bm.ymqy.mine.entitys.LookOverCommentBean;

import java.util.ArrayList;

public class LookOverCommentActivity extends BaseActivity {

    /**
     * No presenter is returned, and this class never uses one.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @BindView(R.id.rlv_lookover_comment)
    RecyclerView rlv_lookover_comment;
    LookOverCommentAdapter adapter;
    ArrayList<LookOverCommentBean> data;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("查看评价");
        rlv_lookover_comment.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        // The adapter is given the same list that is filled below, so rows appear after the notify
        // call at the end of this method.
        adapter = new LookOverCommentAdapter(this, R.layout.item_lookover_comment, data);
        rlv_lookover_comment.setAdapter(adapter);
        LookOverCommentBean bean = new LookOverCommentBean();
        bean.setContent("商品评价商品评价商品评价商品评价商品评价商品评价商品评价商品评价");
        bean.setFen("1");
        ArrayList<Integer> img = new ArrayList<>();
        // Each index adds one drawable; indices 6 to 8 repeat images already added at earlier
        // indices, for nine entries in all.
        for (int i = 0; i < 9; i++) {
            switch (i) {
                case 0:
                    img.add(R.drawable.img_nc);
                    break;
                case 1:
                    img.add(R.drawable.img1_nc);
                    break;
                case 2:
                    img.add(R.drawable.img2_nc);
                    break;
                case 3:
                    img.add(R.drawable.img1_mc);
                    break;
                case 4:
                    img.add(R.drawable.img_mc);
                    break;
                case 5:
                    img.add(R.drawable.img2_mc);
                    break;
                case 6:
                    img.add(R.drawable.img1_nc);
                    break;
                case 7:
                    img.add(R.drawable.img1_mc);
                    break;
                case 8:
                    img.add(R.drawable.img2_mc);
                    break;
            }
        }
        bean.setImg(img);
        // The same object is added three times, so a change to it would show in all three rows.
        data.add(bean);
        data.add(bean);
        data.add(bean);
        // Needed because the adapter was attached while the list was still empty.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_lookover_comment;
    }
}
