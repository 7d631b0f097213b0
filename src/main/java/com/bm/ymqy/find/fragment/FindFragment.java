package com.bm.ymqy.find.fragment;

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
 * Tab titles come from name, and clicking a title moves the pager to that index. Page changes go
 * back to the indicator through FragmentContainerHelper, which animates the line. The order of
 * titles in name and the order of fragments added to the pager must match, because both use the
 * same index.
 */
public class FindFragment extends BaseFragment {
    /**
     * Index 0 is the monitoring tab and index 1 the video tab, matching the order of the fragments
     * added below.
     */
    String[] name = {"牧场监控", "认养视频"};
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    Unbinder unbinder;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter adapter;
    private List<String> names;


    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout resource as FindActivty.
        return R.layout.ac_find;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Arrays.asList gives a fixed-size view of the array, so names cannot grow or shrink;
        // getCount reads its size.
        names = Arrays.asList(name);//把数组变为集合

        commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the two titles across the full indicator width instead of sizing
        // each one to its text.
        commonNavigator.setAdjustMode(true);
        adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                //返回指示器的个数
                return names.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends from the normal color to the selected color
                // as its page becomes current.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getActivity(),R.color.app_background_color));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getActivity(),R.color.white));
                simplePagerTitleView.setText(names.get(index));
                // index is final, so each title's listener keeps its own page number; for example,
                // tapping the second title calls setCurrentItem(1).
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
                // MODE_EXACTLY makes the line use the fixed width set next, 30dp converted to
                // pixels, rather than the width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setColors(ContextCompat.getColor(getActivity(),R.color.white));
                return indicator;
            }
        };
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable made without a color is transparent, so together with
        // SHOW_DIVIDER_MIDDLE this adds only a 15dp gap between the titles, taken from
        // getIntrinsicWidth.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getContext(),15);
            }
        });
        // Only onPageSelected is forwarded to this helper, so the line jumps to a page when it
        // becomes selected, with a 300ms overshoot animation, instead of tracking the scroll.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new MonitoringFragment());
        fragments.add(new RenYangVideoFragment());
        // getChildFragmentManager is used because these pages are nested inside this fragment.
        vpPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(),fragments));

    }

    /**
     * Nothing to load here; all setup happens in initViews.
     */
    @Override
    protected void loadData() {

    }

}
