/*
 * Shows two tabs, a real-time position and a history track. Each tab is a fragment in a ViewPager,
 * with a MagicIndicator tab strip above it. The CommonNavigatorAdapter builds one colour-fading
 * title per TITLES entry and a fixed-width line indicator. Tapping a title moves the pager, and
 * page selections go back to the indicator through FragmentContainerHelper so the line animates.
 * Titles and fragments are reached by the same index, so their order must match. No presenter is
 * used.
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
import com.bm.ymqy.mine.fragment.SheepHistoryTrajectoryFragment;
import com.bm.ymqy.mine.fragment.SheepRealtimeTrajectoryFragment;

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

public class SheepTrajectoryActivity extends BaseActivity {


    @BindView(R.id.magic_indicator_st)
    MagicIndicator magic_indicator_st;
    @BindView(R.id.vp_pager_st)
    ViewPager vp_pager_st;
    Unbinder unbinder;
    /**
     * Index 0 is the real-time tab and index 1 the history tab, the same order in which the
     * fragments are added below.
     */
    private final String[] TITLES = {"实时位置", "历史轨迹"};

    private List<String> titles;
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter adapter;


    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName("xx羊轨迹");
        titles = Arrays.asList(TITLES);
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full strip width instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The text colour moves from the normal to the selected colour as its page becomes
                // current.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(SheepTrajectoryActivity.this, R.color.app_background_color));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SheepTrajectoryActivity.this, R.color.white));
                simplePagerTitleView.setText(titles.get(index));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each title captures its own final index, so a tap selects exactly that
                        // page.
                        vp_pager_st.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below, not at the
                // title's text width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 30));
                linePagerIndicator.setColors(ContextCompat.getColor(SheepTrajectoryActivity.this, R.color.white));
                return linePagerIndicator;
            }
        };
        commonNavigator.setAdapter(adapter);
        magic_indicator_st.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // With dividers only in the middle, two titles get one gap. The ColorDrawable has no
        // colour set and only supplies a 15dp intrinsic width, so it acts as spacing.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(SheepTrajectoryActivity.this, 15);
            }
        });


        // The helper animates the indicator when told a position, using a 2.0 overshoot
        // interpolator over 300 ms.
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magic_indicator_st);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        // Only selections are forwarded, not scroll offsets, so the line moves with the helper's
        // animation once a page is chosen rather than following the finger.
        vp_pager_st.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });


        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new SheepRealtimeTrajectoryFragment());
        fragments.add(new SheepHistoryTrajectoryFragment());
        // The two fragments are handed to MyPagerAdapter through the activity's support
        // FragmentManager.
        vp_pager_st.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));


    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_sheep_trajectory;
    }

}
