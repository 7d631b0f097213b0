/*
 * Shows the growth details of one sheep. initViewsAndEvents reads the sheep id and name from the
 * launching intent, sets the title and asks GrowthIndexPresenter for the data. The view callback
 * getGrowthIndexInfoOk then fills the bound views from the returned GrowthIndexBean. The view
 * fields are assigned by GrowthIndexActivity_ViewBinding, so they can be used only between binding
 * and unbind.
 */
package com.bm.ymqy.mine.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.CircleProgress;
import com.bm.ymqy.mine.entitys.GrowthIndexBean;
import com.bm.ymqy.mine.presenter.GrowthIndexContract;
import com.bm.ymqy.mine.presenter.GrowthIndexPresenter;
import com.bumptech.glide.Glide;

/**
 *描述：成长指数
 */
public class GrowthIndexActivity extends BaseActivity<GrowthIndexContract.View, GrowthIndexPresenter> implements GrowthIndexContract.View{


    @BindView(R.id.tv_max_gi)
    TextView tv_max_gi;
    @BindView(R.id.tv_renyanzhouqi_gi)
    TextView tv_renyanzhouqi_gi;
    @BindView(R.id.tv_chengzhangzhouqi_gi)
    TextView tv_chengzhangzhouqi_gi;
    @BindView(R.id.tv_chengzhangjieduan_gi)
    TextView tv_chengzhangjieduan_gi;
    @BindView(R.id.tv_sex_gi)
    TextView tv_sex_gi;
    @BindView(R.id.tv_weight_gi)
    TextView tv_weight_gi;
    @BindView(R.id.tv_pinzhong_gi)
    TextView tv_pinzhong_gi;
    @BindView(R.id.iv_gi)
    ImageView iv_gi;
    @BindView(R.id.tv_content_gi)
    TextView tv_content_gi;
    @BindView(R.id.circle_progress_bar2)
    CircleProgress circle_progress_bar2;
    @BindView(R.id.iv_growth_index_bg)
    ImageView iv_growth_index_bg;



    String sheepId;
    String sheepName;

    @Override
    protected int getContentViewID() {
        return R.layout.ac_growth_index;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        // The intent must carry extras, because getExtras returns null when there are none and
        // this line would then throw. A missing "id" key only gives null.
        sheepId=getIntent().getExtras().getString("id");
        sheepName=getIntent().getExtras().getString("name");
        System.out.println("sheepId----->"+sheepId);
        // If the name is missing, Java string concatenation puts the text "null" in front of the
        // title suffix.
        setTitleName(sheepName+"成长指数");
        mPresenter.getGrowthIndexInfo(sheepId);
    }

    @Override
    protected GrowthIndexPresenter getPresenter() {
        // mDataRepository is inherited from BaseActivity and is handed to the presenter together
        // with this view.
        return new GrowthIndexPresenter(this, mDataRepository);
    }

    @Override
    public void getGrowthIndexInfoOk(GrowthIndexBean gi) {
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle,
        // so the view may fill after the text fields.
        Glide.with(GrowthIndexActivity.this).load(gi.getSheepImgUrl()).into(iv_growth_index_bg);
        tv_max_gi.setText(gi.getAppointEndTime()+"天");
        tv_renyanzhouqi_gi.setText("认养周期："+gi.getAppointTime()+"天");
        tv_chengzhangzhouqi_gi.setText("成长周期："+gi.getAppointEndTime()+"天");
        // The ring's maximum is the end time and its value is the appointed time, and both are
        // parsed with Integer.parseInt, which throws NumberFormatException on text that is not an
        // integer. For example, end "365" and time "120" give max 365, value 120 and hint "120天".
        circle_progress_bar2.setMaxValue(Integer.parseInt(gi.getAppointEndTime()));
        circle_progress_bar2.setHint(gi.getAppointTime()+"天");
        circle_progress_bar2.setValue(Integer.parseInt(gi.getAppointTime()));
        tv_chengzhangjieduan_gi.setText("成长阶段："+gi.getGrowStage());
        tv_sex_gi.setText("性别："+gi.getSexName());
        tv_weight_gi.setText("体重："+gi.getWeight());
        tv_pinzhong_gi.setText("品种："+gi.getClassifyName());
        Glide.with(GrowthIndexActivity.this).load(gi.getGrowUpImg()).into(iv_gi);
        tv_content_gi.setText(gi.getGrowUpDescribe());
    }
}
