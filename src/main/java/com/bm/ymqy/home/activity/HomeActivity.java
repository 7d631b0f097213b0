/*
 * Shows the home screen: weather, a sliding message ticker, the count of appointed sheep, up to
 * five animated sheep walking on a background, and buttons to the app's other sections. onResume
 * asks HomePresenter for data, and the View callbacks setWeather, setMsg, setSheepInfo and
 * setSheepDetail fill the screen with the results. Sheep go into five fixed slots drawn at random
 * without repeats and are sized by how far down the screen their slot lies. Tapping a sheep loads
 * its details into a dialog that is built once and reused. Both dialogs dim the activity window
 * through the shared lp field while shown and restore it on dismiss.
 */
package com.bm.ymqy.home.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.base.InitBase;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.common.base.BaseActivity;
import com.bm.ymqy.common.config.Urls;
import com.bm.ymqy.common.utils.ScreenUtils;
import com.bm.ymqy.common.widget.SystemBarTintManager;
import com.bm.ymqy.farm.activity.FarmListActivity;
import com.bm.ymqy.farm.activity.RenYangListActivity;
import com.bm.ymqy.find.activity.FindActivty;
import com.bm.ymqy.home.entitys.HomeSheepBean;
import com.bm.ymqy.home.entitys.LocationBean;
import com.bm.ymqy.home.entitys.MsgBean;
import com.bm.ymqy.home.entitys.SheepDetailBean;
import com.bm.ymqy.home.entitys.WeatherBean;
import com.bm.ymqy.home.presenter.HomeContract;
import com.bm.ymqy.home.presenter.HomePresenter;
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bm.ymqy.mine.activity.MineActivity;
import com.bm.ymqy.mine.activity.MyAdoptActivity;
import com.bm.ymqy.mine.activity.MyMessageActivity;
import com.bm.ymqy.mine.activity.WebActivity;
import com.bm.ymqy.shop.activity.ShopActivty;
import com.bm.ymqy.social.activitys.NomadicCircleActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

@InitBase(true)
public class HomeActivity extends BaseActivity<HomeContract.View, HomePresenter> implements HomeContract.View{

    @BindView(R.id.bg_view)
    HorizontalScrollView bgView;
    @BindView(R.id.ll_renyang)
    LinearLayout llRenyang;
    @BindView(R.id.rl_msg_home)
    RelativeLayout rl_msg_home;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.ib_shop)
    ImageView ibShop;
    @BindView(R.id.ib_find)
    ImageView ibFind;
    @BindView(R.id.ib_circle)
    ImageView ibCircle;
    @BindView(R.id.ib_mine)
    ImageView ibMine;
    @BindView(R.id.iv_wheather)
    ImageView ivWheather;
    @BindView(R.id.tv_air)
    TextView tvAir;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_bg)
    RelativeLayout rlbg;

    /**
     * Window attributes of this activity, fetched on the first dialog show and shared by both
     * dialogs: alpha goes to 0.7 before show and back to 1 in each dismiss listener.
     */
    private WindowManager.LayoutParams lp;
    private int h;
    private int w;
    /**
     * Slot index last drawn by getRandomLocation, from 0 to 4.
     */
    private int nextInt;
    /**
     * randomHeight and randomWidth are the outputs of getRandomLocation; addSheep reads them
     * straight after the call as top and left margins.
     */
    private int randomHeight;
    private int randomWidth;
    /**
     * The five fixed sheep slots, keyed 0 to 4 and filled in initViewsAndEvents.
     */
    private HashMap<Integer, LocationBean> location = new HashMap<>();
    /**
     * Slots taken by sheep now on screen; it is cleared together with rlbg's views so that freed
     * slots can be drawn again.
     */
    private HashMap<Integer, LocationBean> hasCheck = new HashMap<>();
    private Dialog dialog;
    private Dialog sheepDialog;
    private TextView tv_sheep_name;
    private TextView tv_male;
    private TextView tv_sheep_type;
    private TextView tv_sheep_age;
    private TextView tv_rest_time;
    private TextView tv_weight;
    private TextView tv_manage_time;
    private TextView tv_seedetail;
    private ImageView iv_img;
    private TranslateAnimation msgAnimation;
    /**
     * Message pool for the ticker, where each message appears as many times as its level, so a
     * random pick favours higher levels.
     */
    private ArrayList<String> list;
    /**
     * handler and runnable drive the ticker loop: each finished slide posts runnable, which starts
     * the slide again.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * The click listener on the reused sheep dialog is made only once, so it reads this field to
     * open the sheep shown last rather than the first one.
     */
    private String shownSheepId;

    @Override
    protected int getContentViewID() {
        return R.layout.ac_home;
    }

    @Override
    protected HomePresenter getPresenter() {
        return new HomePresenter(this, mDataRepository);
    }



    /**
     * Weather and messages load on every resume, so they refresh whenever the user comes back; the
     * sheep count is only fetched when logged in.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getWeather();
        if (MyApplication.getInstance().isLogin()){
            mPresenter.getSheepNum();
        }else {
            // When logged out, the herd is removed and its slots freed. clearAnimation comes first
            // to stop each child's endless walking loop.
            hasCheck.clear();
            for (int i = 0; i < rlbg.getChildCount(); i++) {
                rlbg.getChildAt(i).clearAnimation();
            }
            rlbg.removeAllViews();
            tvNum.setText("0");
        }
        mPresenter.getMsg();
    }



    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Each slot pairs a fixed number with a fraction of screen height, so sheep in lower slots
        // sit further down on any screen size.
        location.put(0, new LocationBean(200, (int) (ScreenUtils.getScreenH() * 0.4)));
        location.put(1, new LocationBean(1450, (int) (ScreenUtils.getScreenH() * 0.48)));
        location.put(2, new LocationBean(350, (int) (ScreenUtils.getScreenH() * 0.67)));
        location.put(3, new LocationBean(1000, (int) (ScreenUtils.getScreenH() * 0.56)));
        location.put(4, new LocationBean(1900, (int) (ScreenUtils.getScreenH() * 0.72)));
        // A transparent tint lets the background run under the status bar, and the
        // light-status-bar mode keeps its icons readable on it.
        initStateBar(R.color.transparent);
        setStatusBarMode(this, true);

    }

    /**
     * Sets the light status bar flag when bDark is true and clears it otherwise, keeping all other
     * visibility bits; it does nothing below API 23.
     */
    public static void setStatusBarMode(Activity activity, boolean bDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (bDark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Drops any queued ticker restart so the runnable never touches tvMsg after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 设置沉浸式状态栏
     *
     * @param color
     */
    public void initStateBar(int color) {
        // The translucent flag needs API 19, but the tint manager below is set up on every
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(this, true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(color);
    }

    /**
     * Sets or clears FLAG_TRANSLUCENT_STATUS on the window's own attributes, and only
     * setAttributes applies the change.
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


    /**
     * The Mine, pasture and message entries need a login; without one they show a not-logged-in
     * toast and open LoginActivity instead.
     */
    @OnClick({R.id.ib_circle, R.id.ib_find, R.id.ib_mine, R.id.ib_shop, R.id.ll_renyang, R.id.rl_num, R.id.rl_weather, R.id.rl_msg_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_circle:
                startActivity(NomadicCircleActivity.class);
                break;
            case R.id.ib_find:
                startActivity(FindActivty.class);
                break;
            case R.id.ib_mine:
                if (MyApplication.getInstance().isLogin()) {
                    startActivity(MineActivity.class);
                } else {
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                }

                break;
            case R.id.ib_shop:
                startActivity(ShopActivty.class);
                break;
            case R.id.ll_renyang:
                showRenYangDialog();
                break;
            case R.id.rl_num:
                //跳转到牧场
                if (MyApplication.getInstance().isLogin()) {
                    startActivity(FarmListActivity.class);
                } else {
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                }


                break;
            case R.id.rl_weather:
                //跳转到天气预报
                startActivity(WeatherDayActivity.class);
                break;
            case R.id.rl_msg_home:
                //跳转到我的消息
                if (MyApplication.getInstance().isLogin()) {
                    startActivity(MyMessageActivity.class);
                } else {
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                }

                break;
        }
    }

    /**
     * Fills and shows the sheep detail dialog, building its views only on the first call.
     */
    private void showSheepDialog(SheepDetailBean bean, String sheepId) {
        shownSheepId = sheepId;
        // Dialog, views and listeners are created once; later calls only rebind the text and image
        // below.
        if (sheepDialog == null) {
            sheepDialog = new Dialog(this, R.style.dialog);
            sheepDialog.requestWindowFeature(1);
            sheepDialog.setCancelable(true);
            sheepDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.pop_sheep, null);
            tv_sheep_name = (TextView) view.findViewById(R.id.tv_sheep_name);
            tv_male = (TextView) view.findViewById(R.id.tv_male);
            tv_sheep_type = (TextView) view.findViewById(R.id.tv_sheep_type);
            tv_weight = (TextView) view.findViewById(R.id.tv_weight);
            tv_sheep_age = (TextView) view.findViewById(R.id.tv_sheep_age);
            tv_rest_time = (TextView) view.findViewById(R.id.tv_rest_time);
            tv_manage_time = (TextView) view.findViewById(R.id.tv_manage_time);
            tv_seedetail = (TextView) view.findViewById(R.id.tv_seedetail);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);

            // Opens MyAdoptActivity with the current shownSheepId and flag=true, then closes the
            // dialog.
            tv_seedetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putString("sheepId", shownSheepId);
                    b.putBoolean("flag", true);
                    startActivity(MyAdoptActivity.class, b);
                    sheepDialog.dismiss();
                }
            });
            sheepDialog.setContentView(view);
            Window win = sheepDialog.getWindow();
            WindowManager.LayoutParams params = win.getAttributes();
            params.windowAnimations = R.style.PauseDialogAnimation;
        }
        // Glide shows the default sheep drawable while the image loads and keeps it if loading
        // fails.
        Glide.with(this).load(bean.getSheepImg())
                .placeholder(R.drawable.shangpingyang)
                .error(R.drawable.shangpingyang)
                .into(iv_img);
        tv_sheep_name.setText(bean.getNickName());
        tv_sheep_age.setText(getString(R.string.sheep_age) + bean.getAge());
        tv_male.setText(bean.getSex());
        tv_weight.setText(getString(R.string.weight) + bean.getWeight());
        tv_rest_time.setText(bean.getRemainDays());
        tv_sheep_type.setText(bean.getClassifyName());
        tv_manage_time.setText(bean.getManageEndTime());
        // lp is fetched lazily but always before show, so the dismiss listener never finds it
        // null.
        if (lp == null){
            lp = getWindow().getAttributes();
        }
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        sheepDialog.show();
    }

    /**
     * Shows the adoption type chooser; like the sheep dialog, it is built once and reused.
     */
    private void showRenYangDialog() {
        if (dialog == null) {
            dialog = new Dialog(this, R.style.dialog);
            dialog.requestWindowFeature(1);
            dialog.setCancelable(true);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.pop_renyang, null);
            RelativeLayout rlPet = (RelativeLayout) view.findViewById(R.id.rl_pet);
            RelativeLayout rlGoods = (RelativeLayout) view.findViewById(R.id.rl_goods);
            ImageView ivWenhao = (ImageView) view.findViewById(R.id.iv_wenhao);
            rlPet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each entry stores its type in the static MyApplication.appointType before
                    // opening RenYangListActivity: "0" for the pet entry and "1" for the goods
                    // entry.
                    MyApplication.appointType = "0";
                    startActivity(RenYangListActivity.class);
                    dialog.dismiss();
                }
            });
            rlGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyApplication.appointType = "1";
                    startActivity(RenYangListActivity.class);
                    dialog.dismiss();
                }
            });
            ivWenhao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putString("title", "认养详情");
                    // The help icon opens a web page built from the base URL with animalClassifyId
                    // fixed at 1; unlike the other entries, it leaves the dialog open.
                    b.putString("url", Urls.getBaseUrl() + "ymqyservice/h5/animalClassify.html?animalClassifyId=1");
                    startActivity(WebActivity.class, b);
                }
            });
            dialog.setContentView(view);
            Window win = dialog.getWindow();
            WindowManager.LayoutParams params = win.getAttributes();
            params.windowAnimations = R.style.PauseDialogAnimation;
        }
        if (lp == null){
            lp = getWindow().getAttributes();
        }
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        dialog.show();

    }

    /**
     * Rebuilds the message pool and starts the ticker: each cycle slides tvMsg in for 2 s, picks a
     * random message as the slide starts, then waits 2 s.
     */
    @Override
    public void setMsg(MsgBean bean) {
        list = new ArrayList<>();
        for (MsgBean.MsgListBean item : bean.getMsgList()) {
            // levelType is parsed as a count of copies. For example, messages of levels 1 and 3
            // give a pool of 4 entries, so the second is picked 3 times in 4.
            for (int i = 0; i < Integer.parseInt(item.getLevelType()); i++) {
                list.add(item.getMsgContent());
            }
        }
        // The slide starts one view-width right of tvMsg's x position and ends at its laid-out
        // place.
        int width = tvMsg.getMeasuredWidth();
        msgAnimation = new TranslateAnimation(tvMsg.getX()+width, 0, 0, 0);
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Exceptions from a restart are caught and printed, so one failed restart cannot
                // crash the posted callback.
                try{
                    tvMsg.startAnimation(msgAnimation);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();
        msgAnimation.setInterpolator(interpolator);
        msgAnimation.setDuration(2000);
        msgAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // With an empty pool the text is left as it was, since a random index into an
                // empty list would throw.
                if (!list.isEmpty()) {
                    tvMsg.setText(list.get((int) (Math.random() * list.size())));
                }
            }

            // The 2-second delay before runnable runs gives a rest between slides, making each
            // full cycle about 4 s.
            @Override
            public void onAnimationEnd(Animation animation) {
                //执行下一次动画
                handler.postDelayed(runnable, 2000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starts the first cycle; after that, onAnimationEnd keeps the loop going.
        tvMsg.startAnimation(msgAnimation);
    }

    /**
     * Fills the weather row, with Glide loading the daytime icon from its URL.
     */
    @Override
    public void setWeather(WeatherBean bean) {
        tvDate.setText(bean.getLocalDate());
        tvAir.setText(bean.getAirQuality());
        tvTemperature.setText(bean.getTemper());
        Glide.with(this).load(bean.getDayImg()).into(ivWheather);
    }

    /**
     * Shows the appointed count and redraws the herd. If the list is null the sheep already on
     * screen stay as they are.
     */
    @Override
    public void setSheepInfo(HomeSheepBean bean) {
        tvNum.setText(bean.getAppointNum());
        if (bean.getAppointList() != null) {
            hasCheck.clear();
            for (int i = 0; i < rlbg.getChildCount(); i++) {
                rlbg.getChildAt(i).clearAnimation();
            }
            rlbg.removeAllViews();
            // At most five sheep are drawn, one per slot, so getRandomLocation always finds a free
            // slot.
            if (bean.getAppointList().size() > 5) {
                for (int i = 0; i < 5; i++) {
                    addSheep(bean.getAppointList().get(i));
                }
            } else {
                for (int i = 0; i < bean.getAppointList().size(); i++) {
                    addSheep(bean.getAppointList().get(i));
                }
            }
        }
    }

    /**
     * Inflates one sheep, places it in a random free slot, sets its scale by depth, and starts an
     * endless walk: one translation goes right, the other comes back mirrored.
     */
    private void addSheep(final HomeSheepBean.AppointListBean item) {
        final View sheep = getLayoutInflater().inflate(R.layout.item_sheep_home, null);
        final TextView sheepName = (TextView) sheep.findViewById(R.id.tv_sheep_name);
        final ImageView ivSheep = (ImageView) sheep.findViewById(R.id.iv_sheep);
        // This must run before the margins are set, because it writes randomWidth and
        // randomHeight.
        getRandomLocation();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = randomWidth;
        lp.topMargin = randomHeight;
        sheep.setLayoutParams(lp);
        ivSheep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getSheepInfo(item.getAppointSheepId());
            }
        });
        final float scale;
        // On a 2000-px-high screen, slots sit at 800, 960, 1340, 1120 and 1440 px. Against the
        // limits 900, 1000, 1200 and 1400, they get scales 0.5, 0.6, 0.9, 0.75 and 1, so lower
        // sheep look nearer.
        if (randomHeight <= ScreenUtils.getScreenH() * 0.45) {
            scale = 0.5f;
        } else if (ScreenUtils.getScreenH() * 0.45 < randomHeight && randomHeight <= ScreenUtils.getScreenH() * 0.5) {
            scale = 0.6f;
        } else if (ScreenUtils.getScreenH() * 0.5 < randomHeight && randomHeight <= ScreenUtils.getScreenH() * 0.6) {
            scale = 0.75f;
        } else if (ScreenUtils.getScreenH() * 0.6 < randomHeight && randomHeight <= ScreenUtils.getScreenH() * 0.7) {
            scale = 0.9f;
        } else {
            scale = 1f;
        }
        sheepName.setText(item.getAppointName());
        // The frame animation makes the sheep's legs move while the translations move it across.
        AnimationDrawable anim = (AnimationDrawable) ContextCompat.getDrawable(this, R.drawable.sheep_home_anim);
        ivSheep.setImageDrawable(anim);
        anim.start();
        // translateAnimation1 moves the view 300 px to the right over 3 s, starting 150 px left of
        // its x; translateAnimation2 starts from the right end.
        final TranslateAnimation translateAnimation1 = new TranslateAnimation(sheep.getX() - 150, sheep.getX() + 150, 0, 0);
        final TranslateAnimation translateAnimation2 = new TranslateAnimation(sheep.getX() + 150, sheep.getPivotX()-150, 0, 0);
        translateAnimation1.setDuration(3000);
        translateAnimation2.setDuration(3000);
        translateAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After walking back, the sheep is unmirrored and the name reset, then the
                // rightward walk starts, closing the loop.
                sheep.setScaleX(scale);
                sheep.setScaleY(scale);
                sheepName.setScaleX(1f);
                sheep.startAnimation(translateAnimation1);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        translateAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //反转
                sheep.setScaleX(0 - scale);
                sheep.setScaleY(scale);
                sheepName.setScaleX(-1f);
                sheep.startAnimation(translateAnimation2);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // flag alternates each sheep's starting direction so they do not all walk in step. It is
        // never reset, so the pattern carries over between redraws.
        if (flag) {
            sheep.startAnimation(translateAnimation1);
            sheep.setScaleX(scale);
            sheep.setScaleY(scale);
        } else {
            sheep.startAnimation(translateAnimation2);
            sheep.setScaleX(0 - scale);
            sheep.setScaleY(scale);
            sheepName.setScaleX(-1f);
        }
        flag = !flag;
        rlbg.addView(sheep);

    }

    private boolean flag;

    /**
     * Draws slot 0 to 4 at random and, if taken, draws again until it finds a free one. It then
     * marks that slot taken and stores its coordinates in the fields.
     */
    private void getRandomLocation() {
        nextInt = new Random().nextInt(5);
        if (!hasCheck.containsKey(nextInt)) {
            randomHeight = location.get(nextInt).getHeight();
            randomWidth = location.get(nextInt).getWidth();
            hasCheck.put(nextInt, location.get(nextInt));
        } else {
            getRandomLocation();
        }
    }

    /**
     * Hands the loaded details and sheep id to showSheepDialog, which opens the dialog for the
     * tapped sheep.
     */
    @Override
    public void setSheepDetail(SheepDetailBean bean,String id) {
            showSheepDialog(bean,id);
    }
}
