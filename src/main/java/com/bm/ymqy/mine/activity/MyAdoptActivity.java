/*
 * Shows the user's adopted sheep as a swipeable pager with one page per entry in the adoption list
 * from the presenter, along with the pasture name, the current day and the adopted count. Login is
 * checked first, and the presenter's reply arrives in getadoptInfoOk. That method builds the
 * pages, selects either the sheep id passed in the intent or the first entry, and starts that
 * page's animation. The fields index, sheepId and sheepName track the selected page and stay in
 * step through onPageSelected and the arrow clicks. Edits made on the name and sheep pages come
 * back through onActivityResult and update the stored MyAdoptBean.
 */
package com.bm.ymqy.mine.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.base.InitBase;
import com.bm.library.utils.LogUtil;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.utils.ScreenUtils;
import com.bm.ymqy.common.widget.SystemBarTintManager;
import com.bm.ymqy.farm.activity.FarmListActivity;
import com.bm.ymqy.mine.entitys.AppointBean;
import com.bm.ymqy.mine.entitys.MyAdoptBean;
import com.bm.ymqy.mine.presenter.MyAdoptContract;
import com.bm.ymqy.mine.presenter.MyAdoptPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的认养
 */
@InitBase(true)
public class MyAdoptActivity extends BaseActivity<MyAdoptContract.View, MyAdoptPresenter> implements MyAdoptContract.View {
    @BindView(R.id.iv_left_my_adopt)
    ImageView iv_left_my_adopt;
    @BindView(R.id.iv_right_my_adopt)
    ImageView iv_right_my_adopt;
    @BindView(R.id.vp_my_adopt)
    ViewPager vp_my_adopt;
    @BindView(R.id.rl_top_my_adopt)
    RelativeLayout rl_top_my_adopt;
    /**
     * Pre-inflated pages, one per AppointBean, in list order.
     */
    ArrayList<View> list;
    String userId;
    MyAdoptBean ma;
    /**
     * Selected page, used as an index into both list and ma.getAppointList(), which are built to
     * the same size.
     */
    int index = 0;
    /**
     * Before data arrives this is the sheep to preselect; afterwards it is the id of the selected
     * sheep.
     */
    String sheepId;
    String sheepName;
    /**
     * Intent extra that says whether a sheepId extra should preselect a page.
     */
    boolean flag = false;
    ViewPagerAdapter adapter;
    @BindView(R.id.tv_sheep_name_pai_my_adopt)
    TextView tv_sheep_name_pai_my_adopt;
    @BindView(R.id.tv_time_my_adopt)
    TextView tv_time_my_adopt;
    @BindView(R.id.tv_number_my_adopt)
    TextView tv_number_my_adopt;

    @Override
    protected MyAdoptPresenter getPresenter() {
        return new MyAdoptPresenter(MyAdoptActivity.this, mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // The status bar becomes translucent with a transparent tint, so the top layout shows
        // behind it.
        initStateBar(R.color.transparent);
        ScreenUtils.initScreen(this);

        flag = getIntent().getExtras().getBoolean("flag", false);
        if (flag) {
            sheepId = getIntent().getExtras().getString("sheepId");
        } else {
            // An empty id makes getadoptInfoOk fall back to the first sheep.
            sheepId = "";
        }
        userId = SpUtil.getString(MyAdoptActivity.this, MyApplication.USERID);
        if (userId != null && !userId.equals("") && !userId.equals("null")) {
            // The reply arrives in getadoptInfoOk. Without a login, code 0 brings the user back to
            // onActivityResult, which loads the data after login.
            mPresenter.getadoptInfo(userId);
        } else {
            ToastUtils.showMsg("您还没有登录");
            Intent it = new Intent(MyAdoptActivity.this, LoginActivity.class);
            startActivityForResult(it, 0);
        }
    }

    @Override
    public void getadoptInfoOk(MyAdoptBean ma) {
        this.ma = ma;
        tv_sheep_name_pai_my_adopt.setText(ma.getFieldName());
        tv_time_my_adopt.setText(ma.getNowDay());
        // &emsp; is an em space and <big> enlarges the count. For example, a count of 3 shows
        // "牧场放羊 3 只" with the 3 larger.
        String str = "牧场放羊&emsp;<big>" + ma.getAppointNum() + "&emsp;</big>只";
        tv_number_my_adopt.setText(Html.fromHtml(str));

        // With no adopted sheep the pager gets no adapter, and the selection fields keep their
        // previous values.
        if (ma.getAppointList() != null && ma.getAppointList().size() > 0) {
            list = new ArrayList<View>();
            for (int i = 0; i < ma.getAppointList().size(); i++) {
                View view = LayoutInflater.from(MyAdoptActivity.this).inflate(R.layout.item_view_pager, null);
                TextView tv = (TextView) view.findViewById(R.id.tv_item_viewpager);
                tv.setText(ma.getAppointList().get(i).getAppointName());
                ImageView iv = (ImageView) view.findViewById(R.id.iv_item_viewpager);
                iv.setImageResource(R.drawable.sheep_anima);
                // Copied to a final local so each page's listener opens the sheep it was built
                // for; code 2 brings back the rename result.
                final int position = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(MyAdoptActivity.this, MyAdoptSheepActivity.class);
                        it.putExtra("sheep", ma.getAppointList().get(position));
                        startActivityForResult(it, 2);
                    }
                });
                list.add(view);
            }
            adapter = new ViewPagerAdapter(MyAdoptActivity.this, list);
            vp_my_adopt.setAdapter(adapter);
            System.out.println("sheepId--->" + sheepId);
            // Example: with sheep ids [a, b, c], a sheepId of b gives index 1; an empty or unknown
            // id gives 0.
            if (sheepId != null && !sheepId.equals("") && !sheepId.equals("null")) {
                index = getIndex(ma.getAppointList(), sheepId);
            } else {
                index = 0;
            }
            // The selection fields are set from the chosen entry, so later edits and rebuilds
            // refer to the sheep on screen.
            sheepId = ma.getAppointList().get(index).getAppointSheepId();
            LogUtil.e("hjjhjj", sheepId);
            sheepName = ma.getAppointList().get(index).getAppointName();
            System.out.println("index-->" + index);
            vp_my_adopt.setCurrentItem(index);

            ImageView iv = (ImageView) list.get(index).findViewById(R.id.iv_item_viewpager);
            // The cast requires sheep_anima to be an AnimationDrawable; only the selected page's
            // animation is started, here and on each page change.
            AnimationDrawable animationDrawable = (AnimationDrawable) iv.getDrawable();
            animationDrawable.start();
            // Every page change, whether by swipe or by an arrow through setCurrentItem, goes
            // through onPageSelected. It moves index, starts the new page's animation and
            // refreshes sheepId and sheepName.
            vp_my_adopt.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    index = position;
                    ImageView iv = (ImageView) list.get(position).findViewById(R.id.iv_item_viewpager);
                    TextView tv = (TextView) list.get(position).findViewById(R.id.tv_item_viewpager);
                    AnimationDrawable animationDrawable = (AnimationDrawable) iv.getDrawable();
                    animationDrawable.start();
                    sheepId = ma.getAppointList().get(index).getAppointSheepId();
                    sheepName = ma.getAppointList().get(index).getAppointName();
                    tv.setText(sheepName);
                    LogUtil.e("index-onPageSelected->" + index);
                    LogUtil.e("sheepName--onPageSelected-->" + sheepName);
                    // The left arrow hides on the first page and the right arrow on the last; with
                    // a single page both hide.
                    if (position == 0) {
                        iv_left_my_adopt.setVisibility(View.GONE);
                    } else {
                        iv_left_my_adopt.setVisibility(View.VISIBLE);
                    }
                    if (position == list.size() - 1) {
                        iv_right_my_adopt.setVisibility(View.GONE);
                    } else {
                        iv_right_my_adopt.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

    }

    /**
     * Linear search for the first entry whose appoint sheep id equals sheepId. It returns 0 when
     * nothing matches or the list is null or empty, so a non-empty list always yields a valid
     * page. sheepId must be non-null, which the caller checks before calling.
     */
    private int getIndex(List<AppointBean> data, String sheepId) {
        int index = 0;
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (sheepId.equals(data.get(i).getAppointSheepId())) {
                    index = i;
                    break;
                }
            }
            return index;
        } else {
            return 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("11111111111111111111111111111111");
        // Code 0 is the login round trip: the id is read again and the adoption data is loaded.
        if (requestCode == 0 && resultCode == RESULT_OK) {

            userId = SpUtil.getString(MyAdoptActivity.this, MyApplication.USERID);
            mPresenter.getadoptInfo(userId);
        }
        // Code 1 returns from the name editor; the returned name replaces the field name in ma and
        // the text on screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            LogUtil.e("--------------------------");
            data.getStringExtra("flag");
            String name = data.getStringExtra("name");
            ma.setFieldName(name);
            tv_sheep_name_pai_my_adopt.setText(name);
        }
        // Code 2 returns from a sheep page with its new name. The entry at index is renamed and
        // the whole display rebuilt; sheepId still holds the selected id, so getIndex reselects
        // the same page.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            LogUtil.e("2222222222");
            sheepName = data.getStringExtra("name");
            ma.getAppointList().get(index).setAppointName(sheepName);
            getadoptInfoOk(ma);
        }
    }

    @OnClick({R.id.iv_back1_my_adopt, R.id.iv_left_my_adopt, R.id.iv_right_my_adopt, R.id.tv_number_my_adopt, R.id.tv_sheep_name_pai_my_adopt})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back1_my_adopt:
                finish();
                break;
            case R.id.iv_left_my_adopt:
                // Before any data is loaded, an arrow tap only hides that arrow.
                if (ma == null || ma.getAppointList() == null || ma.getAppointList().size() <= 0) {
                    iv_left_my_adopt.setVisibility(View.GONE);
                } else {
                    // Moving left stops at 0; setCurrentItem then fires onPageSelected, which sets
                    // both arrows again for the new page.
                    if (index > 0) {
                        iv_left_my_adopt.setVisibility(View.VISIBLE);
                        index--;
                        vp_my_adopt.setCurrentItem(index);
                    } else {
                        iv_left_my_adopt.setVisibility(View.GONE);

                    }
                    iv_right_my_adopt.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_right_my_adopt:
                LogUtil.e("ma.getAppointList().size()-->" + (ma != null && ma.getAppointList() != null ? ma.getAppointList().size() : 0));
                LogUtil.e("index-->" + index);
                if (ma == null || ma.getAppointList() == null || ma.getAppointList().size() <= 0) {
                    iv_right_my_adopt.setVisibility(View.GONE);
                } else {
                    // Moving right stops at the last entry, size - 1.
                    if (index < ma.getAppointList().size() - 1) {
                        iv_right_my_adopt.setVisibility(View.VISIBLE);
                        index++;
                        vp_my_adopt.setCurrentItem(index);
                    } else {
                        iv_right_my_adopt.setVisibility(View.GONE);
                    }
                    iv_left_my_adopt.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_number_my_adopt:
                startActivity(FarmListActivity.class);
                break;
            case R.id.tv_sheep_name_pai_my_adopt:
                // Opens the name editor for the selected sheep id with flag "1"; code 1 brings the
                // new name back.
                Intent it1 = new Intent(this, EditNikeNameActivity.class);
                it1.putExtra("sheepId", sheepId);
                it1.putExtra("flag", "1");
                startActivityForResult(it1, 1);
                break;
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_my_adopt;
    }

    /**
     * Serves the pre-inflated views directly. instantiateItem adds the stored view and returns it
     * as the page key, so isViewFromObject is an identity check. destroyItem removes the view from
     * the container but keeps it in views for reuse.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        Context context;
        ArrayList<View> views;

        public ViewPagerAdapter(Context context, ArrayList<View> views) {
            this.context = context;
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }
    }

    /**
     * On API 19 and above the window gets a translucent status bar; SystemBarTintManager then
     * paints the given color resource in the status bar area.
     */
    public void initStateBar(int c) {
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(this, true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(c);
    }

    /**
     * Sets or clears FLAG_TRANSLUCENT_STATUS on the window attributes. The flag exists from API 19
     * on, which is why the caller checks the SDK version.
     */
    @TargetApi(19)
    private static void setTranslucentStatus(Activity activity, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
