/*
 * Shop main screen hosting four bottom tabs. Each tab is a fragment created on first use, added
 * once into fl_main_content under its class name, and then switched by hide and show, with curFg
 * tracking the visible one. Each tab setter repaints the bottom icons through setBottomCheck, then
 * calls changeFragment, then updates curFg. An RxBus subscription lets other screens switch tabs
 * or ask for a fresh cart count, and onResume fetches the count for a logged-in user. The
 * presenter's answer arrives in loadData, which drives the cart badge; the iv_muchang icon opens
 * HomeActivity.
 */
package com.bm.ymqy.shop.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.base.InitBase;
import com.bm.library.data.RxBus;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.RxBusBean;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.home.activity.HomeActivity;
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bm.ymqy.mine.fragment.MineFragment;
import com.bm.ymqy.shop.fragment.CarFragment;
import com.bm.ymqy.shop.fragment.HomeFragment;
import com.bm.ymqy.shop.fragment.TypeFragment;
import com.bm.ymqy.shop.presenter.ShopContract;
import com.bm.ymqy.shop.presenter.ShopPresenter;

import rx.Subscription;
import rx.functions.Action1;

@InitBase(true)
public class ShopActivty extends BaseActivity<ShopContract.View, ShopPresenter> implements ShopContract.View {
    /**
     * Tab ids passed to setBottomCheck; each maps to one pair of normal and selected icons.
     */
    public static final int HOME = 1;
    public static final int TYPE = 2;
    public static final int CAR = 3;
    public static final int MINE = 4;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.tv_car_number)
    TextView tv_car_number;

    /**
     * Fragment currently shown; it is null until the first tab is chosen, which changeFragment
     * treats as nothing to hide.
     */
    private BaseFragment curFg;
    private HomeFragment homeFragment;
    private TypeFragment typeFragment;
    private CarFragment carFragment;
    private MineFragment mineFragment;
    @BindView(R.id.iv_muchang)
    ImageView ivMuchang;
    private String carNum;

    @Override
    protected ShopPresenter getPresenter() {
        return new ShopPresenter(this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        // Events keyed "TypeFragment" switch to the cart tab. Events keyed "CarFragment" with
        // value "home" switch to the home tab, and any other value re-fetches the cart count.
        Subscription msub = RxBus.getDefault().toObserverable(RxBusBean.class)
                .subscribe(new Action1<RxBusBean>() {
                               @Override
                               public void call(RxBusBean bean) {
                                   if (bean.getKey().equals("TypeFragment")){
                                       setCarCheck();
                                   }
                                   if (bean.getKey().equals("CarFragment")){
                                       // A missing value (logout posts none) re-reads the count.
                                       switch (String.valueOf(bean.getValue())){
                                           case "home":
                                               setHomeCheck();
                                               break;
                                           default:
                                               mPresenter.getCarNum();
                                       }
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
        mSubscriptions.add(msub);

        // After recreation the fragment manager has already restored the tab fragments. They are
        // found by the class-name tags that changeFragment used and are hidden, so the fields
        // point at them instead of new copies being stacked on top, and setHomeCheck then shows
        // only home.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            homeFragment = (HomeFragment) fm.findFragmentByTag(HomeFragment.class.getName());
            typeFragment = (TypeFragment) fm.findFragmentByTag(TypeFragment.class.getName());
            carFragment = (CarFragment) fm.findFragmentByTag(CarFragment.class.getName());
            mineFragment = (MineFragment) fm.findFragmentByTag(MineFragment.class.getName());
            FragmentTransaction transaction = fm.beginTransaction();
            if (homeFragment != null) transaction.hide(homeFragment);
            if (typeFragment != null) transaction.hide(typeFragment);
            if (carFragment != null) transaction.hide(carFragment);
            if (mineFragment != null) transaction.hide(mineFragment);
            // commitAllowingStateLoss does not throw if state was already saved; the transaction
            // may then be lost instead.
            transaction.commitAllowingStateLoss();
        }

        // Home is the starting tab on every create.
        setHomeCheck();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every return to this screen so the badge reflects changes made elsewhere; a
        // logged-out user keeps whatever badge was last shown.
        if (MyApplication.getInstance().isLogin()){
            mPresenter.getCarNum();
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_shop;
    }

    @OnClick({R.id.iv_home, R.id.iv_type, R.id.iv_car, R.id.iv_mine, R.id.iv_muchang})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_home:
                setHomeCheck();
                break;
            case R.id.iv_type:
                setTypeCheck();
                break;
            case R.id.iv_car:
                // The cart and mine tabs need a login; without one the user is sent to
                // LoginActivity and the current tab stays selected.
                if (!MyApplication.getInstance().isLogin()){
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                }else {
                    setCarCheck();
                }
                break;
            case R.id.iv_mine:
                if (!MyApplication.getInstance().isLogin()){
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                }else {
                    setMineCheck();
                }

                break;
            case R.id.iv_muchang:
                startActivity(HomeActivity.class);
                break;
        }
    }

    private void setMineCheck() {
        setBottomCheck(MINE, true);
        // Created on first use only; later visits reuse the same instance, so its state survives
        // tab switches.
        if (null == mineFragment) {
            mineFragment = new MineFragment();
        }

        changeFragment(curFg, mineFragment, false, false);
        curFg = mineFragment;
    }

    private void setCarCheck() {
        setBottomCheck(CAR, true);
        if (null == carFragment) {
            carFragment = new CarFragment();
        }

        changeFragment(curFg, carFragment, false, false);
        curFg = carFragment;
    }

    private void setTypeCheck() {
        setBottomCheck(TYPE, true);
        if (null == typeFragment) {
            typeFragment = new TypeFragment();
        }

        changeFragment(curFg, typeFragment, false, false);
        curFg = typeFragment;
    }

    /**
     * set home fragment
     */
    private void setHomeCheck() {
        setBottomCheck(HOME, true);
        if (null == homeFragment) {
            homeFragment = new HomeFragment();
        }

        changeFragment(curFg, homeFragment, false, false);
        curFg = homeFragment;
    }


    /**
     * 底部选中初始化
     *
     * @param position 位置
     * @param check    选中初始
     */
    private void setBottomCheck(int position, boolean check) {
        // With check true, all four icons are first reset to their normal images. Those resets
        // pass false, so the recursion goes only one level deep before the chosen icon gets its _s
        // image.
        if (check) {
            clearAllCheck();
        }
        if (position == HOME) {
            if (check) {
                ivHome.setImageResource(R.drawable.icon_shop_home_s);
            } else {
                ivHome.setImageResource(R.drawable.icon_shop_home);
            }
        } else if (position == TYPE) {
            if (check) {
                ivType.setImageResource(R.drawable.icon_shop_type_s);
            } else {
                ivType.setImageResource(R.drawable.icon_shop_type);
            }
        } else if (position == CAR) {
            if (check) {
                ivCar.setImageResource(R.drawable.icon_shop_car_s);
            } else {
                ivCar.setImageResource(R.drawable.icon_shop_car);
            }
        } else if (position == MINE) {
            if (check) {
                ivMine.setImageResource(R.drawable.icon_shop_mine_s);
            } else {
                ivMine.setImageResource(R.drawable.icon_shop_mine);
            }
        }
    }

    /**
     * 清除所有
     */
    private void clearAllCheck() {
        setBottomCheck(HOME, false);
        setBottomCheck(TYPE, false);
        setBottomCheck(CAR, false);
        setBottomCheck(MINE, false);
    }

    /**
     * 切换fragment
     */
    public void changeFragment(Fragment currentFg,
                               Fragment newFg, boolean canBack,
                               boolean isRefresh) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // isRefresh replaces the whole container. Otherwise the old fragment is hidden and the new
        // one is added once, tagged with its class name, which is the tag the restore path in
        // initViewsAndEvents looks up. Every call in this class passes false for both flags.
        if (isRefresh) {
            transaction.replace(R.id.fl_main_content, newFg);
        } else {
            if (currentFg != null) {
                transaction.hide(currentFg);
            }
            if (!newFg.isAdded()) {
                transaction.add(R.id.fl_main_content, newFg, newFg.getClass().getName());
                transaction.show(newFg);
            } else {
                transaction.show(newFg);
            }
        }
        // canBack puts the switch on the back stack so the back button undoes it.
        if (canBack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void loadData(String num) {
        carNum = num;
        // The badge shows for any count other than the exact string "0"; for example "3" shows 3
        // and "0" hides the badge.
        if (!TextUtils.equals(num,"0"))
            tv_car_number.setVisibility(View.VISIBLE);
        else
            tv_car_number.setVisibility(View.GONE);
        tv_car_number.setText(num);
    }
}
