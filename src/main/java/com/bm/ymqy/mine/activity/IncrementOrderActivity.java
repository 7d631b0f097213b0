/*
 * Shows a sheep's value-added orders as five swipeable tabs. initViewsAndEvents reads the sheep id
 * and name, builds a MagicIndicator tab strip from TITLES through a CommonNavigatorAdapter, and
 * fills the ViewPager with one IncrementOrderFragment per tab. Each fragment gets a type code from
 * "0" to "4" and the sheep id. Tapping a tab moves the pager, and pager selections are passed to a
 * FragmentContainerHelper that animates the indicator, which keeps strip and pager in step in both
 * directions.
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

import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.find.adapter.MyPagerAdapter;
import com.bm.ymqy.mine.fragment.IncrementOrderFragment;
import com.bm.ymqy.mine.presenter.MyOrderPresenter;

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
 *描述：增值订单
 */
public class IncrementOrderActivity extends BaseActivity {


    @BindView(R.id.magic_indicator_increment_order)
    MagicIndicator magic_indicator_increment_order;
    @BindView(R.id.vp_pager_increment_order)
    ViewPager vp_pager_increment_order;

    Unbinder unbinder;
    String sheepId;
    String sheepName;

    /**
     * A title's position in this array is its tab index. Index i is paired with the fragment
     * created below with type code i, so reordering one list means reordering the other.
     */
    private final String[] TITLES = {"全部订单", "拍照订单", "VCR订单", "染色订单", "洗澡订单"};
    private List<String> titles;
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter adapter;



    @Override
    protected int getContentViewID() {
        return R.layout.ac_increment_order;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        // The launching intent must carry extras holding "id" and "name", or getExtras returns
        // null and this line throws.
        sheepId=getIntent().getExtras().getString("id");
        sheepName=getIntent().getExtras().getString("name");
        System.out.println("sheepId----->"+sheepId);
        setTitleName(sheepName+"增值订单");
        titles = Arrays.asList(TITLES);
        commonNavigator = new CommonNavigator(this);
        // In adjust mode the five titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);


        adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from titles, so the strip has exactly one tab per entry in
                // TITLES, which is five.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and the selected colour
                // as the pages scroll.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(IncrementOrderActivity.this, R.color.app_background_color));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(IncrementOrderActivity.this, R.color.white));
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp_pager_increment_order.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed 30dp width set below, whatever the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setColors(ContextCompat.getColor(IncrementOrderActivity.this, R.color.white));
                return indicator;
            }

        };

        commonNavigator.setAdapter(adapter);
        magic_indicator_increment_order.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // This drawable is used only for its width. It puts 15dp of space between neighbouring
        // titles, and SHOW_DIVIDER_MIDDLE adds none before the first title or after the last.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(IncrementOrderActivity.this, 15);
            }
        });

        // The helper moves the indicator to the selected index, with an overshoot of tension 2.0
        // over 300 ms.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magic_indicator_increment_order);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);


        // The pager is not linked to the indicator in any other way here. Without this listener, a
        // swipe would leave the underline on the old tab.
        vp_pager_increment_order.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });



        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // The type codes follow the tab order of TITLES, and each page gets the same sheep id.
        fragments.add(IncrementOrderFragment.newInstance("0",sheepId));
        fragments.add(IncrementOrderFragment.newInstance("1",sheepId));
        fragments.add(IncrementOrderFragment.newInstance("2",sheepId));
        fragments.add(IncrementOrderFragment.newInstance("3",sheepId));
        fragments.add(IncrementOrderFragment.newInstance("4",sheepId));


        // The adapter is set last, after the page listener and the indicator are ready.
        vp_pager_increment_order.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    protected MyOrderPresenter getPresenter() {
        return null;
    }
}
