/*
 * Hosts the two after-sales tabs, the application form and the application history, in a ViewPager
 * under a MagicIndicator tab strip. A CommonNavigatorAdapter builds a colour-changing title and a
 * fixed-width underline for each entry in TITLES, and a title click moves the pager. Page changes
 * are fed back to the strip through a FragmentContainerHelper, which animates the underline to the
 * newly selected tab.
 */
package com.bm.ymqy.mine.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.find.adapter.MyPagerAdapter;
import com.bm.ymqy.mine.fragment.AfterSaleApplyFragment;
import com.bm.ymqy.mine.fragment.ApplyRecordFragment;

import java.util.ArrayList;
import java.util.Arrays;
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

public class CustomerServiceActivity extends BaseActivity {
    Unbinder unbinder;
    @BindView(R.id.magic_indicator_csa)
    MagicIndicator magic_indicator_csa;
    @BindView(R.id.vp_pager_csa)
    ViewPager vp_pager_csa;

    private CommonNavigator commonNavigator;
    private List<String> titles;
    /**
     * Tab order must match the fragment order added below: index 0 is the application form, index
     * 1 the record list.
     */
    private final String[] TITLES = {"售后申请", "申请记录"};
    private CommonNavigatorAdapter adapter;

    @Override
    protected int getContentViewID() {
        return R.layout.ac_customer_service;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("退货售后");

        titles = Arrays.asList(TITLES);

        commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);

        adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title fades from the normal colour to white as its page becomes selected.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(CustomerServiceActivity.this, R.color.app_background_color));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(CustomerServiceActivity.this, R.color.white));
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final so each title's listener opens its own page.
                        vp_pager_csa.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 30dp width set below, whatever the
                // title's text width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 30));
                linePagerIndicator.setColors(ContextCompat.getColor(CustomerServiceActivity.this, R.color.white));
                return linePagerIndicator;
            }
        };

        commonNavigator.setAdapter(adapter);
        magic_indicator_csa.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The empty drawable only supplies a 15dp intrinsic width, which becomes the gap drawn
        // between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(CustomerServiceActivity.this, 15);
            }
        });

        // The helper moves the indicator only when a page is selected, so the underline animates
        // to the new tab with an overshoot over 300 ms rather than following the finger during a
        // swipe.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magic_indicator_csa);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        vp_pager_csa.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });

        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new AfterSaleApplyFragment());
        fragments.add(new ApplyRecordFragment());

        // Pages come from the support fragment manager in the same order as TITLES, so tab index
        // and page index match.
        vp_pager_csa.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
    }
}
