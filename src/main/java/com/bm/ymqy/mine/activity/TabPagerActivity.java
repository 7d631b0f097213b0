/*
 * Base for screens that pair a MagicIndicator tab strip with a ViewPager of fragments. Subclasses
 * supply the title, the tab titles and the pages. initViewsAndEvents builds a CommonNavigator
 * whose adapter makes one title view per tab title and a single line indicator. A tap on a title
 * moves the pager, and a page change animates the indicator through FragmentContainerHelper. The
 * pager adapter is set last, over a copy of the pages.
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

import com.bm.library.base.BasePresenter;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.find.adapter.MyPagerAdapter;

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

/**
 * A screen of tabs over fragment pages (MagicIndicator + ViewPager): 我的卡劵 and 我的收藏.
 */
public abstract class TabPagerActivity extends BaseActivity {

    @BindView(R.id.magic_indicator_tabs)
    MagicIndicator magic_indicator_tabs;
    @BindView(R.id.vp_pager_tabs)
    ViewPager vp_pager_tabs;

    /**
     * Fixed-size list over the tabTitles array; the adapter reads its size and entries.
     */
    private List<String> titles;
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter adapter;

    /** The screen's title. */
    protected abstract String title();

    /** The tab titles, in the order of the pages. */
    protected abstract String[] tabTitles();

    /** The pages, in the order of the tab titles. */
    protected abstract List<BaseFragment> pages();

    @Override
    protected int getContentViewID() {
        return R.layout.ac_tab_pager;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName(title());
        // The titles and pages() must match in length and order: tab index i selects pager item i.
        titles = Arrays.asList(tabTitles());
        commonNavigator = new CommonNavigator(this);
        // Adjust mode divides the strip's width among the titles rather than letting them scroll.
        commonNavigator.setAdjustMode(true);

        adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title view per entry in titles; an empty array gives a strip with no tabs.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title's color moves between the normal and selected colors as the selected
                // page changes.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(TabPagerActivity.this, R.color.app_background_color));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(TabPagerActivity.this, R.color.white));
                simplePagerTitleView.setText(titles.get(index));
                // index is final so the listener can capture it; a tap selects the page with the
                // same index.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp_pager_tabs.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set next, 30dp, instead of
                // matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setColors(ContextCompat.getColor(TabPagerActivity.this, R.color.white));
                return indicator;
            }
        };

        commonNavigator.setAdapter(adapter);
        magic_indicator_tabs.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers go only between titles, so with two tabs there is one gap.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set is transparent, so this divider only adds 15dp of
        // space between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(TabPagerActivity.this, 15);
            }
        });

        // The helper animates the indicator to the new position, using an overshoot interpolator
        // with tension 2 over 300 ms.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magic_indicator_tabs);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        // Only page selection is passed on, not scroll offsets. During a swipe the indicator stays
        // put, then animates once the page settles.
        vp_pager_tabs.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });

        // Set after the listener so the indicator and titles are ready when the pager gets its
        // pages; pages() is copied into a new ArrayList for MyPagerAdapter.
        vp_pager_tabs.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), new ArrayList<>(pages())));
    }
}
