/*
 * Shopping-cart screen with no presenter that only hosts a CarFragment inside its layout's
 * container.
 */
package com.bm.ymqy.shop.activity;

import android.os.Bundle;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.InitBase;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.shop.fragment.CarFragment;

/**
 * 购物车：整页就是 CarFragment（它自带标题栏）
 */
@InitBase(true)
public class CarActivity extends BaseActivity {

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_car;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        // commitNow runs the replace synchronously, so the fragment is attached before
        // initViewsAndEvents returns; no back stack entry is added.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_car_content, new CarFragment())
                .commitNow();
    }
}
