/*
 * Shows the after-sales record detail screen as one row of steps. A fixed list of five step beans
 * is built in memory and handed to ApplyRecordDetailAdapter, which fills a NoScrollGridView. The
 * screen has no presenter, so nothing is loaded from elsewhere, and every step gets the same
 * literal timestamp.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.NoScrollGridView;
import com.bm.ymqy.mine.adapters.ApplyRecordDetailAdapter;
import com.bm.ymqy.mine.adapters.ApplyRecordDetailBean;

import java.util.ArrayList;

/**
 * desc   :申请记录详情
 */
public class ApplyRecordDetailActivity extends BaseActivity {
    @BindView(R.id.nsgv_apply_record_detail)
    NoScrollGridView nsgv_apply_record_detail;

    /**
     * Holds the step beans shown in the grid. It is rebuilt from scratch each time
     * initViewsAndEvents runs.
     */
    ArrayList<ApplyRecordDetailBean> data;
    ApplyRecordDetailAdapter adapter;
    @Override
    protected int getContentViewID() {
        return R.layout.ac_apply_record_detail;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null because this screen loads no data through a presenter.
        return null;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("记录详情");
        data=new ArrayList<>();
        // Builds exactly five steps. Indices 0 to 3 get isEnd 2, and only index 4 gets isEnd 1, so
        // the last entry is the only one flagged differently for the adapter.
        for (int i = 0; i < 5; i++) {
            ApplyRecordDetailBean lsb=new ApplyRecordDetailBean();
            switch (i){
                case 0:
                    lsb.setIsEnd(2);
                    lsb.setState("提交申请");
                    lsb.setTime("17-05-10 01:10:40");
                    break;
                case 1:
                    lsb.setIsEnd(2);
                    lsb.setState("申请审核");
                    lsb.setTime("17-05-10 01:10:40");
                    break;
                case 2:
                    lsb.setIsEnd(2);
                    lsb.setState("售后收货");
                    lsb.setTime("17-05-10 01:10:40");
                    break;
                case 3:
                    lsb.setIsEnd(2);
                    lsb.setState("进行退款");
                    lsb.setTime("17-05-10 01:10:40");
                    break;
                case 4:
                    lsb.setIsEnd(1);
                    lsb.setState("处理完成");
                    lsb.setTime("17-05-10 01:10:40");
                    break;
            }
            data.add(lsb);
        }
        // The column count equals data.size(), here 5, so all five steps sit side by side in a
        // single row instead of wrapping.
        nsgv_apply_record_detail.setNumColumns(data.size());
        adapter=new ApplyRecordDetailAdapter(this,data);
        nsgv_apply_record_detail.setAdapter(adapter);
    }

}
