/*
 * Shows an auto-turning image banner above a tab strip and a pager. initViewsAndEvents sets up the
 * banner over an empty imgList and asks the presenter for data. loadData then fills the banner and
 * builds one tab and one SkillFragment per showList entry. The MagicIndicator strip and the
 * ViewPager are kept in step by hand: tapping a title sets the pager item, and page changes call
 * handlePageSelected on a FragmentContainerHelper. On each page change, ScrollableLayout is
 * pointed at that page's fragment as its current scrollable container.
 */
package com.bm.ymqy.shop.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.find.adapter.MyPagerAdapter;
import com.bm.ymqy.shop.adapter.NetWorkImageHolderView;
import com.bm.ymqy.shop.entitys.SkillListBean;
import com.bm.ymqy.shop.fragment.SkillFragment;
import com.bm.ymqy.shop.presenter.SkillContract;
import com.bm.ymqy.shop.presenter.SkillPresenter;
import com.cpoopc.scrollablelayoutlib.ScrollableLayout;

import java.util.ArrayList;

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

public class SkillActivity extends BaseActivity<SkillContract.View, SkillPresenter> implements SkillContract.View {
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    @BindView(R.id.scrollableLayout)
    ScrollableLayout mScrollLayout;

    private CommonNavigatorAdapter adapter;
    private CommonNavigator commonNavigator;
    /**
     * Banner image URLs; this same list is given to the banner, so loadData appends to it and then
     * calls notifyDataSetChanged.
     */
    private ArrayList<String> imgList;
    private NetWorkImageHolderView netWorkImageHolderView;

    @Override
    protected SkillPresenter getPresenter() {
        return new SkillPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        setTitleName(getString(R.string.skill_area));
        // Requests the images and time slots that later arrive in loadData.
        mPresenter.initData();

        imgList = new ArrayList<>();
        // Holder factory: the first call reuses the cached netWorkImageHolderView, and each later
        // call makes a new holder.
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public NetWorkImageHolderView createHolder() {

                NetWorkImageHolderView view;
                if (null == netWorkImageHolderView) {
                    netWorkImageHolderView = new NetWorkImageHolderView();
                    view = netWorkImageHolderView;
                } else {
                    view = new NetWorkImageHolderView();
                }
                return view;
            }
        }, imgList).setPageIndicator(new int[]{R.drawable.jdwx, R.drawable.jdxz}).startTurning(5000);
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }


    @Override
    protected int getContentViewID() {
        return R.layout.ac_skill;
    }

    @Override
    public void loadData(SkillListBean bean) {
        // URLs are appended to the list the banner already holds, and then the banner is told to
        // redraw.
        for (SkillListBean.ImgListBean item : bean.getImgList()) {
            imgList.add(item.getSeckillUrl());
        }
        banner.notifyDataSetChanged();

        // One tab per showList entry; titles and fragments below use the same index, so tab i,
        // page i and fragment i match.
        adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return bean.getShowList().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(SkillActivity.this, R.color.text_999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SkillActivity.this, R.color.base_green));
                // Multi-line is needed because each title is the time and the name split by a
                // newline; for example, time T and name N give "T\nN".
                simplePagerTitleView.setSingleLine(false);
                simplePagerTitleView.setText(bean.getShowList().get(index).getTime() + "\n" + bean.getShowList().get(index).getName());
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
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 30dp line under the selected title, 3dp off the
                // bottom.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 30));
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 3));
                linePagerIndicator.setColors(ContextCompat.getColor(SkillActivity.this, R.color.base_green));
                return linePagerIndicator;
            }
        };

        commonNavigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their own width and the strip scrolls instead of
        // splitting its width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(adapter);

        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // A transparent ColorDrawable whose intrinsic width is 15dp serves only as spacing, placed
        // between titles but not at the ends.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(SkillActivity.this, 15);
            }
        });

        // This helper is fed only through handlePageSelected below; it animates the indicator over
        // 300 ms with an overshoot.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        final ArrayList<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < bean.getShowList().size(); i++) {
            // Each fragment is built from its own entry's getSeckillShow() data.
            fragments.add(new SkillFragment().newInstance(bean.getShowList().get(i).getSeckillShow()));
        }

        vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
                Log.e("onPageSelected", "page:" + position);

                // Every item in fragments is a SkillFragment, so the cast holds, and
                // ScrollableLayout follows the content of the visible page.
                mScrollLayout.getHelper().setCurrentScrollableContainer((SkillFragment) fragments.get(position));
            }
        });
        // onPageSelected does not fire for the first page, so page 0 is set by hand. An empty
        // showList has no page 0, so it is skipped.
        if (!fragments.isEmpty()) {
            mScrollLayout.getHelper().setCurrentScrollableContainer((SkillFragment) fragments.get(0));
        }
        vpPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps one page on each side of the current one alive.
        vpPager.setOffscreenPageLimit(1);
    }
}
