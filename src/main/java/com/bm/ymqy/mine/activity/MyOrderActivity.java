package com.bm.ymqy.mine.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.mine.fragment.MyOrderFragment;
import com.bm.ymqy.mine.presenter.MyOrderPresenter;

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

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.magic_indicator_my_order)
    MagicIndicator magic_indicator_my_order;

    private CommonNavigatorAdapter adapter;
    private final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "待评价"};
    private List<String> titles;
    private CommonNavigator commonNavigator;

    FragmentContainerHelper fragmentContainerHelper;
    FragmentManager fm;
    FragmentTransaction ft;
    Unbinder unbinder;

    @Override
    protected MyOrderPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);

        setTitleName("我的订单");

        TextView tv = new TextView(this);
        tv.setText("退款/售后");
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setTextSize(14);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ApplyForRefundListActivity.class);
            }
        });
        setRightTitleView(tv);

        titles = Arrays.asList(TITLES);
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(MyOrderActivity.this, R.color.app_background_color));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(MyOrderActivity.this, R.color.white));
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fm = getSupportFragmentManager();
                        ft = fm.beginTransaction();
                        ft.replace(R.id.content_my_order, MyOrderFragment.newInstance(index));
                        ft.commit();
                        fragmentContainerHelper.handlePageSelected(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 30));
                linePagerIndicator.setColors(ContextCompat.getColor(MyOrderActivity.this, R.color.white));
                return linePagerIndicator;
            }
        };
        commonNavigator.setAdapter(adapter);
        magic_indicator_my_order.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(MyOrderActivity.this, 15);
            }
        });

        fragmentContainerHelper = new FragmentContainerHelper(magic_indicator_my_order);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        /*动画时间，毫秒*/
        fragmentContainerHelper.setDuration(300);

        // 初始化 fragment
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        ft.replace(R.id.content_my_order, MyOrderFragment.newInstance(0));
        ft.commit();
    }


    @Override
    protected int getContentViewID() {
        return R.layout.ac_my_order;
    }
}
