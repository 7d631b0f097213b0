/*
 * Shows a three-tab introduction screen, with a MagicIndicator tab strip above a ViewPager.
 * initViewsAndEvents builds the tab strip from the fixed TITLES array, wires it to the pager and
 * then asks the presenter for data. The initData(model) callback sets the title and fills the
 * pager with three fragments cut from the model. Tapping a title moves the pager, and page
 * selection is forwarded to a FragmentContainerHelper that animates the indicator. The fragment
 * order in initData must follow the TITLES order, because title index i selects page i.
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
import com.bm.ymqy.mine.entitys.MachiningIntroduceBean;
import com.bm.ymqy.mine.fragment.AfterSalePackagingFragment;
import com.bm.ymqy.mine.fragment.MachiningClassificationFragment;
import com.bm.ymqy.mine.fragment.SpecificationParameterFragment;
import com.bm.ymqy.mine.presenter.MachiningIntroduceContract;
import com.bm.ymqy.mine.presenter.MachiningIntroducePresenter;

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
 * 加工介绍
 *
 */
public class MachiningIntroduceActivity extends BaseActivity<MachiningIntroduceContract.View, MachiningIntroducePresenter> implements
        MachiningIntroduceContract.View {


    @BindView(R.id.magic_indicator_mi)
    MagicIndicator magic_indicator_mi;
    @BindView(R.id.vp_pager_mi)
    ViewPager vp_pager_mi;

    /**
     * The order matches the fragments added in initData: classification, specification parameters,
     * then packaging and after-sale.
     */
    private final String[] TITLES = {"加工分类", "规格参数", "包装售后"};
    private List<String> titles;
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter adapter;
    Unbinder unbinder;

    @Override
    protected MachiningIntroducePresenter getPresenter() {
        return new MachiningIntroducePresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        // Arrays.asList returns a fixed-size list backed by TITLES, so getCount always returns 3.
        titles = Arrays.asList(TITLES);
        commonNavigator = new CommonNavigator(this);
        // With adjust mode on, the titles share the navigator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The color-transition title blends between the normal and selected colors as the
                // pager moves.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(MachiningIntroduceActivity.this, R.color.app_background_color));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(MachiningIntroduceActivity.this, R.color.white));
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp_pager_mi.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 30dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setColors(ContextCompat.getColor(MachiningIntroduceActivity.this, R.color.white));
                return indicator;
            }
        };
        commonNavigator.setAdapter(adapter);
        magic_indicator_mi.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE puts dividers only between titles, not at the ends. The default
        // ColorDrawable is transparent, so each divider acts as a 15dp gap set by its intrinsic
        // width.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(MachiningIntroduceActivity.this, 15);
            }
        });

        // Only onPageSelected is forwarded to this helper, so the indicator moves after a page is
        // chosen, using a 300ms overshoot animation, rather than following the drag.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magic_indicator_mi);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        vp_pager_mi.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
        // The data request comes last, after all views and listeners are wired. The pager has no
        // adapter until initData runs.
        mPresenter.initData();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_machining_introduce;
    }

    @Override
    public void initData(MachiningIntroduceBean model) {
        setTitleName(model.getExplainTitle());
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // Each fragment takes its own part of the model: image lists, item lists, and the
        // packaging text.
        fragments.add(MachiningClassificationFragment.newInstance(model.getBaseHandImgList(), model.getGoodHandImgList()));
        fragments.add(SpecificationParameterFragment.newInstance(model.getBaseItemList(), model.getGoodItemList()));
        fragments.add(AfterSalePackagingFragment.newInstance(model.getPackExplain()));
        // A new adapter is built on each call, so a repeated initData replaces all three pages.
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        vp_pager_mi.setAdapter(mAdapter);
    }
}
