/*
 * Hosts a bottom navigation bar over a single content frame and swaps three tab fragments in and
 * out of it. A click on a tab row goes to one of the set*Check methods, which first recolor the
 * bar through setBottomCheck and then pass the previous and new fragment to changeFragment. Each
 * tab fragment is created on first use and kept in a field. curFg remembers which one is showing
 * so it can be hidden on the next switch. The ll_muchang row closes this screen, and the shop row
 * opens the shop screen before closing this one.
 */
package com.bm.ymqy;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.InitBase;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.find.fragment.FindFragment;
import com.bm.ymqy.mine.fragment.MineFragment;
import com.bm.ymqy.shop.activity.ShopActivty;
import com.bm.ymqy.social.fragments.NomadicCirclefragment;

@InitBase(true)
public class GuideActivity extends BaseActivity {

    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.tv_circle)
    TextView tvCircle;

    @BindView(R.id.iv_find)
    ImageView ivFind;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.iv_main_center)
    ImageView ivMainCenter;
    @BindView(R.id.tv_main_center)
    TextView tvMainCenter;

    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.iv_muchang)
    ImageView ivMuchang;
    @BindView(R.id.tv_muchang)
    TextView tvMuchang;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_shop)
    TextView tvShop;

    /**
     * Fragment now visible in fl_main_content; it is null until the first switch, so the first
     * changeFragment call has nothing to hide.
     */
    private BaseFragment curFg;
    private NomadicCirclefragment circleFragment;
    private MineFragment mineFragment;
    private FindFragment findFragment;

    /**
     * Tab ids understood by setBottomCheck; any other value leaves the bar unchanged.
     */
    public static final int CIRCLE = 1;
    public static final int FIND = 2;
    public static final int MINE = 3;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setStatusBarColor(R.color.base_green);
        // Find is the starting tab; curFg is still null here, so only an add and a show take
        // place.
        setFindCheck();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_guide;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @OnClick({R.id.ll_circle, R.id.ll_find, R.id.ll_main_center, R.id.ll_muchang, R.id.ll_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_circle:
                setCircleCheck();
                break;
            case R.id.ll_find:
                setFindCheck();
                break;
            case R.id.ll_main_center:
                setCenterCheck();
                break;
            case R.id.ll_muchang:
                // Closes this screen without switching tabs, so the user leaves it directly.
                finish();
                break;
            case R.id.ll_shop:
                // The shop screen takes this one's place: it is started first and this activity
                // then finishes, so back does not return here.
                startActivity(ShopActivty.class);
                finish();
                break;
        }
    }

    private void setCircleCheck() {
        setBottomCheck(CIRCLE, true);
        // Created once and reused, so the fragment keeps its state across tab switches, because
        // changeFragment only hides it.
        if (circleFragment == null) {
            circleFragment = new NomadicCirclefragment();
        }
        changeFragment(curFg, circleFragment, false, false);
        // Must come after changeFragment, which still needs the old fragment in curFg to hide it.
        curFg = circleFragment;
    }

    /**
     * 个人中心
     */
    private void setCenterCheck() {
        setBottomCheck(MINE, true);
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        changeFragment(curFg, mineFragment, false, false);
        curFg = mineFragment;
    }

    /**
     * 发现
     */
    private void setFindCheck() {
        setBottomCheck(FIND, true);
        if (findFragment == null) {
            findFragment = new FindFragment();
        }
        changeFragment(curFg, findFragment, false, false);
        curFg = findFragment;
    }

    /**
     * 底部导航栏图标状态设置
     *
     * @param position 位置
     * @param check    是否选中
     */
    private void setBottomCheck(int position, boolean check) {
        // Selecting first resets all three tabs through clearAllCheck, which calls back here with
        // check false and so does not recurse further. Example: setBottomCheck(FIND, true) turns
        // all three grey with default icons, then gives Find the selected icon and base_green
        // text.
        if (check) {
            clearAllCheck();
        }
        // The circle tab only changes its text color; its icon is left as it is.
        if (position == CIRCLE) {
            if (check) {
                tvCircle.setTextColor(ContextCompat.getColor(this, R.color.base_green));
            } else {
                tvCircle.setTextColor(ContextCompat.getColor(this, R.color.text_999));
            }
        } else if (position == FIND) {
            if (check) {
                ivFind.setImageResource(R.drawable.icon_find_selected);
                tvFind.setTextColor(ContextCompat.getColor(this, R.color.base_green));
            } else {
                ivFind.setImageResource(R.drawable.icon_find);
                tvFind.setTextColor(ContextCompat.getColor(this, R.color.text_999));
            }
        } else if (position == MINE) {
            if (check) {
                ivMainCenter.setImageResource(R.drawable.icon_mine_selected);
                tvMainCenter.setTextColor(ContextCompat.getColor(this, R.color.base_green));
            } else {
                ivMainCenter.setImageResource(R.drawable.icon_mine);
                tvMainCenter.setTextColor(ContextCompat.getColor(this, R.color.text_999));
            }
        }
    }

    /**
     * 清除所有选项改成默认的icon
     */
    private void clearAllCheck() {
        setBottomCheck(CIRCLE, false);
        setBottomCheck(FIND, false);
        setBottomCheck(MINE, false);
    }

    /**
     * fragment切换，加入队列控制
     * @param currentFg  前一个fragment
     * @param newFg     要显示的fragment
     * @param canBack    是否加入队列
     * @param isRefresh   是否重新刷新fragment
     */
    public void changeFragment(Fragment currentFg, Fragment newFg,
                               boolean canBack, boolean isRefresh) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes whatever fragments sit in the container and adds newFg, so hidden tab
        // fragments leave the container and are added again on a later hide/show switch.
        if (isRefresh) {
            transaction.replace(R.id.fl_main_content, newFg);
        } else {
            // Hide/show keeps every added fragment alive in the container. If the current tab is
            // clicked again, both arguments are the same fragment, and the show after the hide
            // leaves it visible.
            if (currentFg != null) {
                transaction.hide(currentFg);
            }
            if (!newFg.isAdded()) {
                transaction.add(R.id.fl_main_content, newFg);
                transaction.show(newFg);
            } else {
                transaction.show(newFg);
            }
        }
        // With canBack, the back key undoes this transaction before leaving the activity; every
        // caller here passes false.
        if (canBack) {
            transaction.addToBackStack(null);
        }
        // Commits even if the activity's state was already saved, accepting that this change may
        // be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }
}
