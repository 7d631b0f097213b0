/*
 * Shows one product's detail screen. It has three fixed tabs over a ViewPager, a favourite icon, a
 * cart-count badge, a share popup and login-guarded bottom actions. initViewsAndEvents reads skuId
 * from the intent and asks the presenter for data. It also builds the tab strip and listens on
 * RxBus for keys that switch tabs. The presenter answers through loadData, which creates the three
 * pages and the share content (web). It later calls setIsSC and setCarNum to update the icon and
 * the badge. Add-to-cart and buy do no work here; they only post RxBus events for other
 * subscribers.
 */
package com.bm.ymqy.shop.activity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.bm.ymqy.find.adapter.MyPagerAdapter;
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bm.ymqy.shop.entitys.GoodsDetailBean;
import com.bm.ymqy.shop.fragment.GoodsCommentsFragment;
import com.bm.ymqy.shop.fragment.GoodsDesFragment;
import com.bm.ymqy.shop.fragment.GoodsDetailFragment;
import com.bm.ymqy.shop.presenter.AcGoodsDetailContract;
import com.bm.ymqy.shop.presenter.AcGoodsDetailPresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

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

import rx.Subscription;
import rx.functions.Action1;

@InitBase(true)
public class GoodsDetailActivity extends BaseActivity<AcGoodsDetailContract.View,AcGoodsDetailPresenter> implements AcGoodsDetailContract.View{


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.iv_fav)
    ImageView ivFav;
    @BindView(R.id.tv_car_number)
    TextView tv_car_number;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    /**
     * Built on the first share and reused on every later one.
     */
    private UMShareListener shareListener;
    /**
     * Inflated once in showShare and shown again on later taps.
     */
    private PopupWindow popupWindow;
    /**
     * Comes from the "skuId" intent extra and is replaced by setSkuId. addFav sends whatever value
     * it holds at tap time.
     */
    private String skuId;
    /**
     * The window's own attribute object. It is dimmed while the popup is showing and restored when
     * the popup is dismissed.
     */
    private WindowManager.LayoutParams lp;
    private List<String> names;
    /**
     * Share content. It stays null until loadData or setWeb runs, and while null showShare shows a
     * failure toast.
     */
    private UMWeb web;

    /**
     * Tab titles. Their order fixes the page indexes: 0 introduction, 1 detail, 2 comments. The
     * fragments built in loadData and the indexes in the RxBus handler follow the same order.
     */
    String name[]={"商品介绍","商品详情","商品评价"};
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter adapter;
    private ArrayList<BaseFragment> fragments;

    @Override
    protected AcGoodsDetailPresenter getPresenter() {
        return new AcGoodsDetailPresenter(this,mDataRepository);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Any RxBusBean posted with key "Comments" jumps to page 2, and one with key "GoodsDetail"
        // jumps to page 1. Both the pager and the indicator are set. Other keys, such as the
        // "addCar" and "toBuy" posted by this screen, are ignored here.
        Subscription subscription = RxBus.getDefault().toObserverable(RxBusBean.class)
                .subscribe(new Action1<RxBusBean>() {
                    @Override
                    public void call(RxBusBean s) {
                        if(s.getKey().equals("Comments")){
                            vpPager.setCurrentItem(2);
                            magicIndicator.onPageSelected(2);
                        }

                        if(s.getKey().equals("GoodsDetail")){
                            vpPager.setCurrentItem(1);
                            magicIndicator.onPageSelected(1);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        // The subscription goes into the base class's mSubscriptions list.
        mSubscriptions.add(subscription);

        setStatusBarColor(R.color.base_green);
        tv_center.setText("商品信息");
        names = Arrays.asList(name);
        // Null if the caller sent no "skuId" extra; it is passed to the presenter as is.
        skuId =  getIntent().getStringExtra("skuId");

        // The pager gets no adapter here. It stays empty until the presenter calls loadData, while
        // the tab strip below is built at once from the fixed titles.
        mPresenter.initData(skuId);

        commonNavigator = new CommonNavigator(this);
        // Always on, so the three titles share the full strip width.
        commonNavigator.setAdjustMode(true);
        adapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(GoodsDetailActivity.this, R.color.app_background_color));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(GoodsDetailActivity.this, R.color.white));
                simplePagerTitleView.setText(names.get(index));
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
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(ContextCompat.getColor(GoodsDetailActivity.this, R.color.white));
                return indicator;
            }
        };
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A transparent ColorDrawable, so each divider is a 15dp empty gap, placed only between
        // titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(GoodsDetailActivity.this, 15);
            }
        });


        // Swiping the pager drives the indicator animation: overshoot tension 2.0, 300 ms.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge every time the screen returns to the foreground, for example
        // after coming back from CarActivity. When logged out the badge is left as it is.
        if (MyApplication.getInstance().isLogin()){
            mPresenter.getCarNum();
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.ac_goods_detail;
    }


    /**
     * Cart, favourite, add-to-cart and buy require login. When logged out each one shows a toast
     * and opens LoginActivity instead.
     */
    @OnClick({R.id.ib_left, R.id.iv_share, R.id.ll_car, R.id.ll_fav, R.id.tv_add_tocar, R.id.tv_to_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_left:
                finish();
                break;
            case R.id.iv_share:
                showShare();
                break;
            case R.id.ll_car:
                if(MyApplication.getInstance().isLogin()){
                    startActivity(CarActivity.class);
                }else{
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_fav:
                if (MyApplication.getInstance().isLogin()) {
                    mPresenter.addFav(skuId);
                }else{
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_add_tocar:
                if (MyApplication.getInstance().isLogin()) {
                    // Only posts the "addCar" key; whatever subscribes to RxBusBean performs the
                    // add.
                    RxBus.getDefault().post(new RxBusBean("addCar"));
                }else{
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_to_buy:
                if (MyApplication.getInstance().isLogin()) {
                    // Only posts the "toBuy" key, like add-to-cart above.
                    RxBus.getDefault().post(new RxBusBean("toBuy"));
                }else{
                    ToastUtils.showMsg("您还没有登录");
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }

    private void showShare() {
        // web is built from the loaded goods, so sharing before loadData has run only shows a
        // failure toast.
        if (web == null) {
            ToastUtils.showMsg("分享失败");
        }else{
            if(shareListener==null){
                // One listener, created once, reports result, error (with the exception message)
                // and cancel as toasts for all three platforms.
                shareListener = new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(GoodsDetailActivity.this, "分享成功", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(GoodsDetailActivity.this,"分享失败"+ throwable.getMessage(),Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                        Toast.makeText(GoodsDetailActivity.this,"已取消",Toast.LENGTH_LONG).show();
                    }
                };
            }

            if(popupWindow==null){
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View contentView = inflater.inflate(R.layout.dialog_share_information, null);
                ImageView pyq = (ImageView) contentView.findViewById(R.id.dialog_share_information_share_friends_circle);
                ImageView wx = (ImageView) contentView.findViewById(R.id.dialog_share_information_share_we_chat);
                ImageView sina = (ImageView) contentView.findViewById(R.id.dialog_share_information_share_micro_blogging);
                ImageButton ibClose = (ImageButton) contentView.findViewById(R.id.ib_close);
                // The popup is as wide as the display and as tall as its content, and is later
                // anchored to the bottom of rl_content.
                popupWindow = new PopupWindow(contentView, getWindow().getWindowManager().getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);

                ibClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });

                pyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each option shares the same web content to its platform constant:
                        // WEIXIN_CIRCLE here, WEIXIN and SINA below.
                        new ShareAction(GoodsDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                        popupWindow.dismiss();
                    }
                });

                wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ShareAction(GoodsDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                    }
                });

                sina.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new ShareAction(GoodsDetailActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                    }
                });

                // Focusable and outside-touchable with a background drawable, so a tap outside or
                // the back key dismisses the popup and the dismiss listener runs.
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full opacity. lp is always set before the first show, so it is
                        // not null when this runs.
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                    }
                });
            }

            // Fetched once. Later shows change the same object's alpha and apply it again.
            if (lp == null) {
                lp = getWindow().getAttributes();
            }
            // Dims the activity to 70% while the popup is open.
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
            popupWindow.showAtLocation(rl_content, Gravity.BOTTOM, 0, 0);
        }

    }

    @Override
    public void loadData(GoodsDetailBean bean) {
        // isSC 0 shows goods_detail_fav_s and 1 shows goods_detail_fav. Any other value leaves the
        // current icon.
        switch (bean.getIsSC()){
            case 0:
                ivFav.setImageResource(R.drawable.goods_detail_fav_s);
                break;
            case 1:
                ivFav.setImageResource(R.drawable.goods_detail_fav);
                break;
        }

        fragments = new ArrayList<BaseFragment>();
        // The pages are added in the order of the names titles. The detail page gets the details
        // URL, and the comments page gets the goods id as a string, so an id of 42 becomes "42".
        fragments.add(new GoodsDesFragment().newInstance(bean));
        fragments.add(new GoodsDetailFragment().newInstance(bean.getGoodsinfo().getDetailsUrl()));
        fragments.add(new GoodsCommentsFragment().newInstance(""+bean.getGoodsinfo().getGoodsId()));
        vpPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        // With only three pages, a limit of 3 keeps all of them alive, so switching tabs never
        // rebuilds a page.
        vpPager.setOffscreenPageLimit(3);

        // Share content: a link built from the goods id, titled with the goods name, with the
        // goods icon as thumbnail.
        web = new UMWeb("http://share.example/service/h5/comment.html?goodsId="+bean.getGoodsinfo().getGoodsId());

        web.setTitle(bean.getGoodsinfo().getGoodsName());//标题
        web.setThumb(new UMImage(this, bean.getGoodsinfo().getGoodsIcon()));  //缩略图

    }

    @Override
    public void setIsSC(int isSC) {
        // Same icon mapping as in loadData, used when the favourite state changes without a full
        // reload.
        switch (isSC){
            case 0:
                ivFav.setImageResource(R.drawable.goods_detail_fav_s);
                break;
            case 1:
                ivFav.setImageResource(R.drawable.goods_detail_fav);
                break;
        }
    }

    @Override
    public void setCarNum(String carNum) {
        // Only the exact string "0" hides the badge. Any other value, including null or "", shows
        // it; "3" shows 3.
        if (!TextUtils.equals(carNum, "0")) {
            tv_car_number.setVisibility(View.VISIBLE);
        } else {
            tv_car_number.setVisibility(View.GONE);
        }
        tv_car_number.setText(carNum);
    }

    /**
     * Converts the new id to a string (1024 becomes "1024") for later addFav calls and updates the
     * icon. The share content is changed separately through setWeb.
     */
    public void setSkuId(int newSkuId, int isSC) {
        skuId = newSkuId+"";
        setIsSC(isSC);
    }

    /**
     * Rebuilds the share content from another bean, the same way the end of loadData does.
     */
    public void setWeb(GoodsDetailBean bean) {
        web = new UMWeb("http://share.example/service/h5/comment.html?goodsId="+bean.getGoodsinfo().getGoodsId());
        web.setTitle(bean.getGoodsinfo().getGoodsName());//标题
        web.setThumb(new UMImage(this, bean.getGoodsinfo().getGoodsIcon()));  //缩略图
    }
}
