/*
 * Shows a four-entry menu grid and opens a different screen for each tapped entry.
 * initViewsAndEvents makes the status bar translucent and tinted, makes the back button finish the
 * activity, and pairs the name and img arrays index by index into MenusMineBean items for an
 * NSGVMineFgAdapter. The activity passes itself to the adapter as the click listener, so taps come
 * back through onItemClicked with the item's index. getPresenter returns null, so no presenter is
 * created here.
 */
package com.bm.ymqy.mine.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import butterknife.BindView;

import com.bm.library.base.InitBase;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.views.NoScrollGridView;
import com.bm.ymqy.common.widget.SystemBarTintManager;
import com.bm.ymqy.mine.adapters.NSGVMineFgAdapter;
import com.bm.ymqy.mine.entitys.MenusMineBean;
import com.bm.ymqy.mine.presenter.MyPastureContract;
import com.bm.ymqy.mine.presenter.MyPasturePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:个人中心-我的牧场
 */
@InitBase(true)
public class MyPastureActivity extends BaseActivity<MyPastureContract.View, MyPasturePresenter>
        implements MyPastureContract.View, NSGVMineFgAdapter.NSGVMineFgAdapterOnClickListener {

    @BindView(R.id.ib_left_my_pasture)
    ImageButton ib;
    @BindView(R.id.nsgv_my_pasture)
    NoScrollGridView nsgv;

    /**
     * Parallel to img: entry i of each array forms grid item i, and that index is the position
     * onItemClicked receives.
     */
    String name[] = {"我的认养","认养订单","加工订单","管理费订单"};
    int img[] = {R.drawable.my_adopt,R.drawable.adopt_order,R.drawable.machining_oreder,R.drawable.management_expense_order};
    List<MenusMineBean> data;

    @Override
    protected int getContentViewID() {
        return R.layout.ac_my_pasture;
    }

    @Override
    protected MyPasturePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        initStateBar(R.color.transparent);
        ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        data = new ArrayList<MenusMineBean>();
        // Bounded by name.length, so img needs at least as many entries; with four of each this
        // builds four items in array order.
        for (int i = 0; i < name.length; i++) {
            MenusMineBean mm = new MenusMineBean();
            mm.setImg(img[i]);
            mm.setName(name[i]);
            data.add(mm);
        }
        // this is passed both as the context and as the item-click listener; the final 1 is
        // forwarded as given.
        NSGVMineFgAdapter nsgvadater = new NSGVMineFgAdapter(this, data, this,1);
        nsgv.setAdapter(nsgvadater);
    }

    @Override
    public void pastureOk() {

    }

    @Override
    public void onItemClicked(int position) {
        // Position 0 opens MyAdoptActivity with flag false and an empty sheepId; positions 1 to 3
        // open their order screens without extras; any other position does nothing.
        switch (position){
             case 0:
                 Bundle b = new Bundle();
                 b.putBoolean("flag",false);
                 b.putString("sheepId","");
                 startActivity(com.bm.ymqy.mine.activity.MyAdoptActivity.class,b);
                 break;
             case 1:
                 startActivity(AdoptOrderActivity.class);
                 break;
             case 2:
                 startActivity(MachiningOrderActivity.class);
                 break;
             case 3:
                 startActivity(ManagementExpenseActiviy.class);
                 break;

        }

    }

    /**
     * 状态栏设置透明
     */
    public void initStateBar(int color) {
        // The translucent flag is only set on KitKat or later, but the tint below is applied on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            setTranslucentStatus(this, true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 激活状态栏
        tintManager.setStatusBarTintEnabled(true);
        // 设置状态栏颜色
        tintManager.setStatusBarTintResource(color);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTranslucentStatus(Activity activity, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only the translucent-status bit is set or cleared; the other window flags are kept, and
        // setAttributes makes the window apply the change.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
