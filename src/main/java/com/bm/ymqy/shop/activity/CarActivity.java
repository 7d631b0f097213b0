package com.bm.ymqy.shop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.InitBase;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.shop.fragment.CarFragment;

/**
 * 购物车：整页就是 CarFragment（它自带标题栏），左上角加一个返回键
 */
@InitBase(true)
public class CarActivity extends BaseActivity {

    private CarFragment carFragment;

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
        carFragment = new CarFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_car_content, carFragment)
                .commitNow();
    }

    /**
     * The fragment's view exists only once the activity has started, so its title bar is filled
     * in here. Its empty left slot gets the back arrow.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        View root = carFragment.getView();
        LinearLayout left = root == null ? null : (LinearLayout) root.findViewById(R.id.ll_title_left);
        if (left != null) {
            ImageView back = new ImageView(this);
            back.setImageResource(R.mipmap.ic_arrow_back_white_24dp);
            back.setScaleType(ImageView.ScaleType.CENTER);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            left.removeAllViews();
            left.addView(back, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }
}
