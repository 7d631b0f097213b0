/*
 * Builds a goods list screen with one tab per goods type. On start the screen asks the presenter
 * for the types. The presenter answers through loadData. loadData builds a MagicIndicator title
 * strip and a ViewPager that holds one GoodsFragment per type, in the same order. Tapping a title
 * moves the pager, and swiping the pager moves the indicator through a FragmentContainerHelper.
 * Finally the screen opens on the index passed as the "pos" intent extra.
 */
package com.bm.ymqy.shop.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.find.adapter.MyPagerAdapter;
import com.bm.ymqy.shop.entitys.GoodsTypeBean;
import com.bm.ymqy.shop.fragment.GoodsFragment;
import com.bm.ymqy.shop.presenter.GoodsTypeContract;
import com.bm.ymqy.shop.presenter.GoodsTypePresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class GoodsActivity extends BaseActivity<GoodsTypeContract.View, GoodsTypePresenter> implements GoodsTypeContract.View {


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    private CommonNavigatorAdapter adapter;
    private CommonNavigator commonNavigator;

    @Override
    protected GoodsTypePresenter getPresenter() {
        // mDataRepository is inherited from BaseActivity and passed to the presenter together with
        // this view.
        return new GoodsTypePresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("商品");
        // No tabs or pages exist until the presenter calls loadData, so the pager stays empty
        // until then.
        mPresenter.initData();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_goods;
    }

    @Override
    public void setCarNum(String number) {

    }

    @Override
    public void loadData(final List<GoodsTypeBean> listModel) {
        // Defaults to 0, the first type, when the caller passes no "pos" extra.
        int pos = getIntent().getIntExtra("pos",0);

        commonNavigator = new CommonNavigator(this);
        // Below 8 types, adjust mode makes the titles share the strip width evenly, so 5 types
        // each get a fifth. At 8 or more the titles keep their natural width and the strip
        // scrolls.
        if(listModel.size()<8){
            commonNavigator.setAdjustMode(true);
        }
        adapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return listModel.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(GoodsActivity.this, R.color.app_background_color));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(GoodsActivity.this, R.color.white));
                simplePagerTitleView.setText(listModel.get(index).getTypeName());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below (30dp), 3dp up from the
                // bottom, no matter how long the title text is.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(ContextCompat.getColor(GoodsActivity.this, R.color.white));
                return indicator;
            }
        };
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color is transparent, so each divider is an empty 15dp gap.
        // SHOW_DIVIDER_MIDDLE puts it only between neighbouring titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(GoodsActivity.this, 15);
            }
        });


        // The helper animates the indicator with an overshoot (tension 2.0) over 300 ms. The
        // listener below feeds it every page the pager selects.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });

        ArrayList<BaseFragment> fragments = new ArrayList<BaseFragment>();
        for(int i = 0;i<listModel.size();i++){
            // Fragment i is built from type i, the same type whose name title i shows, so title
            // index and page index always match.
            fragments.add(new GoodsFragment().newInstance(listModel.get(i).getTypeId()));
        }
        vpPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps one page on each side of the current one alive.
        vpPager.setOffscreenPageLimit(1);

        // After setAdapter the pager already sits on page 0, so for pos 0 the page listener gets
        // no selection. Calling the navigator directly highlights the title at pos in every case.
        vpPager.setCurrentItem(pos);
        commonNavigator.onPageSelected(pos);

    }
}
