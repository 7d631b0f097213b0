/*
 * Shows the detail page of one product and lets the user pick a specification (SKU) and quantity,
 * then add it to the cart or buy it. The first pass, loadData(), reads the GoodsDetailBean passed
 * in under the "bean" argument and fills the banner, prices, freight, sales, comment preview and
 * the flash-sale countdown or presale window. Two lazily built bottom popups show the parameter
 * list and the SKU picker, and they share the dimmed window attributes in lp. The picker's state
 * lives in listitem, lasPos, skuId, NewSkuId and selectNum. When the picker closes on a different
 * SKU, the presenter's initData reloads the page, and the callback loadData(GoodsDetailBean)
 * rebinds every view and resets skuId. Cart and buy requests can also arrive as RxBus events, and
 * results come back through toastSuccess and checkSuccess.
 */
package com.bm.ymqy.shop.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bm.library.data.RxBus;
import com.bm.library.utils.ScreenUtils;
import com.bm.library.utils.TimeUtils;
import com.bm.library.utils.ToastUtils;
import com.bm.library.widgets.CircleImageView;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.RxBusBean;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.common.widget.CustomerScrollView;
import com.bm.ymqy.common.widget.RatingBarView;
import com.bm.ymqy.common.widget.SnapUpCountDownTimerView;
import com.bm.ymqy.mine.activity.LoginActivity;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.bm.ymqy.shop.activity.WriteOrderActivity;
import com.bm.ymqy.shop.adapter.GoodsCommentsOneAdapter;
import com.bm.ymqy.shop.adapter.GoodsServiceAdapter;
import com.bm.ymqy.shop.adapter.GuiGeAdapter;
import com.bm.ymqy.shop.adapter.NetWorkImageHolderView;
import com.bm.ymqy.shop.adapter.ParameterAdapter;
import com.bm.ymqy.shop.entitys.GoodsDetailBean;
import com.bm.ymqy.shop.presenter.FgGoodsDesContract;
import com.bm.ymqy.shop.presenter.FgGoodsDesPresenter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The presenter reports back through three methods: loadData(GoodsDetailBean) after a reload,
 * toastSuccess after add-to-cart and checkSuccess after a buy check.
 */
public class GoodsDesFragment extends BaseFragment<FgGoodsDesContract.View, FgGoodsDesPresenter> implements FgGoodsDesContract.View {
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.cscrollview)
    CustomerScrollView cScrollView;
    @BindView(R.id.tv_scroll_next)
    TextView tvScrollNext;
    @BindView(R.id.iv_img)
    CircleImageView ivImg;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_des_price)
    TextView tv_des_price;
    @BindView(R.id.tv_preprice)
    TextView tvPreprice;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_comment_per)
    TextView tvCommentPer;
    @BindView(R.id.rating_bar)
    RatingBarView ratingbar;
    @BindView(R.id.rv_gridlist)
    RecyclerView rvGridlist;
    @BindView(R.id.tv_goods_parameter)
    TextView tvGoodsParameter;
    @BindView(R.id.tv_specifications)
    TextView tvSpecifications;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.comment)
    RelativeLayout comment;
    @BindView(R.id.tv_xiaoliang)
    TextView tv_xiaoliang;
    @BindView(R.id.rl_other)
    RelativeLayout rlOther;
    @BindView(R.id.rl_will_sale)
    RelativeLayout rlWillSale;
    @BindView(R.id.tv_sale_time)
    TextView tvSaleTime;
    @BindView(R.id.rl_skill)
    RelativeLayout rlSkill;
    @BindView(R.id.count_down_time)
    SnapUpCountDownTimerView countDownTime;
    @BindView(R.id.tv_still_time)
    TextView tvStillTime;
    Unbinder unbinder;
    /**
     * The banner's backing list, handed to setPages in initViews, so it is changed in place and
     * followed by banner.notifyDataSetChanged() rather than replaced.
     */
    private List<String> imglist = new ArrayList<>();
    private PopupWindow parameterPopupWindow;
    private RecyclerView rvParameter;
    private PopupWindow popupWindow;
    private RecyclerView rvGuiGeList;
    private GoodsServiceAdapter goodsServiceAdapter;
    /**
     * Starts empty; the service row gets its real entries from setNewDatas with the product's
     * guarantee data.
     */
    private List<String> list = new ArrayList<>();
    private NetWorkImageHolderView netWorkImageHolderView;
    /**
     * The activity window's attributes, fetched once and shared by both popups: alpha 0.7 dims the
     * page while a popup is shown, and 1 restores it on dismiss.
     */
    private WindowManager.LayoutParams lp;
    private ParameterAdapter parameterAdapter;
    private List<GoodsDetailBean.ParamItemBean> parameterList;
    /**
     * SKU entries of the product; the entry whose isDefault equals "0" is the selected one.
     */
    private List<GoodsDetailBean.ListitemBean> listitem;
    private GuiGeAdapter guiGeAdapter;
    //加入购物车数量
    private String selectNum = "1";
    private TextView tv_add_car;
    private TextView tv_buy;
    /**
     * Milliseconds left until the flash sale ends (end time minus server now); between holds the
     * same span in whole seconds for the countdown.
     */
    private long time;
    private long between;
    //产品类型 0=普通产品，1=秒杀产品，2=预售产品
    private int skUtype;
    private String goodsEarlyorseckillId;
    /**
     * SKU the page was last loaded for; compared with NewSkuId when the picker closes to decide
     * whether a reload is needed.
     */
    private int skuId;
    /**
     * SKU currently chosen in the picker; every cart and buy request uses it, and the activity is
     * told about it on each reload.
     */
    private int NewSkuId;
    /**
     * Index in listitem of the selected entry; the picker clears that entry's flag when another
     * chip is tapped.
     */
    private int lasPos;
    private TextView tv_num;
    private TextView tvPrice;
    private ImageView iv_minus;
    private ImageView iv_plus;
    private TextView tvComplete;
    private ImageView ivClose;
    private ImageView ivImg1;
    private GoodsCommentsOneAdapter goodsCommentsOneAdapter;
    /**
     * Images of the featured comment, shown in a three-column grid.
     */
    private List<GoodsDetailBean.OneCommentBean.CommentImgListBean> CommentList = new ArrayList<>();

    @Override
    protected FgGoodsDesPresenter getPresenter() {
        // Built with the hosting activity and the inherited mDataRepository.
        return new FgGoodsDesPresenter(getActivity(), mDataRepository);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_goods_des;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Bus events with key "addCar" or "toBuy" issue the same presenter calls as the picker's
        // buttons, using the current NewSkuId, selectNum, product type and sale id; other keys are
        // ignored, and no login check is made on this path.
        Subscription mSubscription = RxBus.getDefault().toObserverable(RxBusBean.class).subscribe(new Action1<RxBusBean>() {
            @Override
            public void call(RxBusBean rxBusBean) {
                if (rxBusBean.getKey().equals("addCar")) {// 加入购物车
                    mPresenter.addCar(NewSkuId, selectNum, skUtype, goodsEarlyorseckillId);
                } else if (rxBusBean.getKey().equals("toBuy")) {//立即购买
                    mPresenter.toBuy(NewSkuId, selectNum, skUtype, goodsEarlyorseckillId);
                }
            }
        }, new Action1<Throwable>() {
            // Bus errors are consumed here; supplying an error action keeps RxJava from raising
            // its missing-onError exception.
            @Override
            public void call(Throwable throwable) {

            }
        });
        // Kept with the fragment's other subscriptions in the inherited mSubscriptions collection.
        mSubscriptions.add(mSubscription);
        cScrollView.setOnScrollListener(new CustomerScrollView.ScrollListener() {
            @Override
            public void onscroll() {
                // Each scroll callback posts a "GoodsDetail" event for other listeners on the bus.
                RxBus.getDefault().post(new RxBusBean("GoodsDetail"));
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // The service and guarantee labels scroll as one horizontal row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(manager);
        goodsServiceAdapter = new GoodsServiceAdapter(getActivity(), R.layout.item_goods_service, list);
        rvList.setAdapter(goodsServiceAdapter);

        //设置图片轮播
        banner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public NetWorkImageHolderView createHolder() {
                        // Every page gets its own holder; the first one is kept in the field.
                        if (null == netWorkImageHolderView) {
                            netWorkImageHolderView = new NetWorkImageHolderView();
                            return netWorkImageHolderView;
                        } else {
                            return new NetWorkImageHolderView();
                        }
                    }
                }, imglist)
                //设置指示器图标
                .setPageIndicator(new int[]{R.drawable.jdwx, R.drawable.jdxz})
                //设置自动切换
                .startTurning(5 * 1000);
        // Three columns for the featured comment's images.
        rvGridlist.setLayoutManager(new GridLayoutManager(mContext, 3));

        goodsCommentsOneAdapter = new GoodsCommentsOneAdapter(mContext, R.layout.item_goods_comments_item, CommentList);
        rvGridlist.setAdapter(goodsCommentsOneAdapter);
    }

    @Override
    protected void loadData() {
        // Precondition: the fragment was created through newInstance, so the arguments hold a
        // GoodsDetailBean under "bean"; without arguments getArguments() returns null and this
        // line throws.
        GoodsDetailBean goodsDetailBean = getArguments().getParcelable("bean");
        skUtype = goodsDetailBean.getSKUtype();
        goodsEarlyorseckillId = goodsDetailBean.getGoodsinfo().getGoodsEarlyorseckillId();
        // This first pass only turns the matching section on; loadData(GoodsDetailBean) also hides
        // the other sections, because a reload can change the type. A type other than 0, 1 or 2
        // leaves all three sections as inflated.
        switch (skUtype) {
            case 0:
                rlOther.setVisibility(View.GONE);
                break;
            case 1:
                rlOther.setVisibility(View.VISIBLE);
                rlSkill.setVisibility(View.VISIBLE);
                // Example: end minus now = 3,723,000 ms gives between = 3723 s, so the timer
                // starts at 1 h 2 min 3 s; hours are not wrapped, so 90,000 s starts at 25 h.
                time = goodsDetailBean.getEndTime() - goodsDetailBean.getNowTime();
                between = time / 1000;
                countDownTime.setTime((int) (between / 3600), (int) ((between % 3600) / 60), (int) (between % 60));
                countDownTime.start();
                break;
            case 2:
                rlOther.setVisibility(View.VISIBLE);
                rlWillSale.setVisibility(View.VISIBLE);
                // Presale window shown as the formatted start date, "至", then the formatted end
                // date.
                tvSaleTime.setText(TimeUtils.getFormatDate(goodsDetailBean.getEarlySellStartTime()) + "至" + TimeUtils.getFormatDate(goodsDetailBean.getEarlySellEndTime()));
                break;
        }
        // The first pass shows only the item name; later updates append "*" and the quantity.
        tvSpecifications.setText("已选   " + goodsDetailBean.getItemName());
        goodsServiceAdapter.setNewDatas(goodsDetailBean.getGoodsinfo().getEnsureStatus());
        List<GoodsDetailBean.ImgBean> img = goodsDetailBean.getImg();
        // Copies the image URLs in server order; the bean's image list must be non-null.
        for (int i = 0; i < img.size(); i++) {
            imglist.add(img.get(i).getImgUrl());
        }
        banner.notifyDataSetChanged();
        parameterList = goodsDetailBean.getParamItem();
        listitem = goodsDetailBean.getListitem();

        // Takes the entry marked "0" as the selected SKU; if several are marked, the last one
        // wins, and if none is, lasPos, skuId and NewSkuId keep their earlier values (0 at first).
        for (int i = 0; i < listitem.size(); i++) {
            if (listitem.get(i).getIsDefault().equals("0")) {
                lasPos = i;
                skuId = listitem.get(i).getSkuId();
                NewSkuId = listitem.get(i).getSkuId();
            }
        }

        tvGoodsName.setText(goodsDetailBean.getGoodsinfo().getGoodsName());
        tv_des_price.setText("¥" + goodsDetailBean.getGoodsinfo().getGoodsSellPrice());
        tvPreprice.setText("¥" + goodsDetailBean.getGoodsinfo().getGoodsMarketPrice());
        // ORs the strike-through bit into the existing flags so the paint's other flags, such as
        // antialiasing, stay set.
        tvPreprice.getPaint().setFlags(tvPreprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
        tvFreight.setText("快递: " + goodsDetailBean.getExpress());
        tv_xiaoliang.setText("销量: " + goodsDetailBean.getGoodsinfo().getXiaoliang() + "笔");
        tvCommentNum.setText("宝贝评价 (" + goodsDetailBean.getZongping() + ")");
        // The rating arrives as a string: "97.6" parses to 97.6 and rounds to 98. A non-numeric
        // value throws NumberFormatException.
        tvCommentPer.setText("好评率:" + Math.round(Float.parseFloat(goodsDetailBean.getHaoping())) + "%");

        // The comment block shows only when the total count is nonzero and a featured comment
        // exists; otherwise it is hidden.
        if (goodsDetailBean.getZongping() != 0) {//判断评论数是否为零
            if (null != goodsDetailBean.getOneComment()) {//判断是否有热评
                comment.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(goodsDetailBean.getOneComment().getUserHeadImg())
                        .placeholder(R.drawable.car_placeholder)
                        .error(R.drawable.car_placeholder)
                        .into(ivImg);
                tvName.setText(goodsDetailBean.getOneComment().getNickName());
                tvDate.setText(TimeUtils.getFormatDate(goodsDetailBean.getOneComment().getCtime()));
                ratingbar.setStar(goodsDetailBean.getOneComment().getGoodsStar(), false);//设置评分是否可点击
                tvDes.setText(goodsDetailBean.getOneComment().getGoodsContent());
                goodsCommentsOneAdapter.setNewDatas(goodsDetailBean.getOneComment().getCommentImgList());
            } else {
                comment.setVisibility(View.GONE);
            }
        } else {
            comment.setVisibility(View.GONE);
        }
    }

    //创建新的Fragment
    public GoodsDesFragment newInstance(GoodsDetailBean bean) {
        // Creates a new fragment and parcels the bean under "bean", the key loadData() reads.
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        GoodsDesFragment fragment = new GoodsDesFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Routes clicks from the specification line, the parameter line and the "all comments" link.
     */
    @OnClick({R.id.tv_specifications, R.id.tv_goods_parameter, R.id.tv_all_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_parameter:
                showParameterPop();
                break;
            case R.id.tv_specifications:
                showPop();
                break;
            case R.id.tv_all_comment://查看全部评论
                // Switching to the full comment list is left to whoever listens for "Comments" on
                // the bus.
                RxBus.getDefault().post(new RxBusBean("Comments"));
                break;
        }
    }

    /**
     * The popup is built once, on the first call, full display width and half the screen height;
     * later calls reuse it and only reset its listeners and settings.
     */
    private void showParameterPop() {
        if (parameterPopupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(R.layout.pop_good_parameter, null);
            rvParameter = (RecyclerView) contentView.findViewById(R.id.rv_list);
            tvComplete = (TextView) contentView.findViewById(R.id.tv_complete);
            // 设置contentView
            parameterPopupWindow = new PopupWindow(contentView,
                    getActivity().getWindow().getWindowManager().getDefaultDisplay().getWidth(),
                    ScreenUtils.getScreenHeight(getActivity()) / 2);

            // The adapter takes parameterList as it is at first show; later reloads push new data
            // through setNewDatas in loadData(GoodsDetailBean).
            parameterAdapter = new ParameterAdapter(getActivity(), R.layout.item_parameter, parameterList);
            rvParameter.setAdapter(parameterAdapter);
        }
        // lp is shared with showPop, so whichever popup opens first fetches it.
        if (lp == null) {
            lp = getActivity().getWindow().getAttributes();
        }
        // Set again on every show; each call replaces the previous listener.
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parameterPopupWindow.dismiss();
            }
        });
        // A new LinearLayoutManager is attached each time the popup opens.
        rvParameter.setLayoutManager(new LinearLayoutManager(getActivity()));
        parameterPopupWindow.setFocusable(true);
        parameterPopupWindow.setOutsideTouchable(true);
        // A non-null background, together with focusable and outside-touchable, lets an outside
        // touch or the back key close the popup.
        parameterPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        // Anchored at the bottom of the fragment's root view.
        parameterPopupWindow.showAtLocation(getLayoutView(),
                Gravity.BOTTOM, 0, 0);
        // Undoes the dimming whichever way the popup closes.
        parameterPopupWindow
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        lp.alpha = 1f;
                        getActivity().getWindow().setAttributes(lp);
                    }
                });
    }

    /**
     * Builds the SKU picker on the first call only. Its image and price are filled from
     * listitem[lasPos] at build time; after that, only chip taps update them. Later calls just dim
     * the window and show it again.
     */
    private void showPop() {
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(R.layout.pop_good_guige, null);
            rvGuiGeList = (RecyclerView) contentView.findViewById(R.id.rv_guigelist);
            ivImg1 = (ImageView) contentView.findViewById(R.id.iv_img);
            tvPrice = (TextView) contentView.findViewById(R.id.tv_price);
            // Needs a non-empty listitem with lasPos in range; an empty SKU list throws here.
            tvPrice.setText(listitem.get(lasPos).getSkuprice());
            tv_add_car = (TextView) contentView.findViewById(R.id.tv_add_car);
            tv_buy = (TextView) contentView.findViewById(R.id.tv_buy);
            tv_num = (TextView) contentView.findViewById(R.id.tv_num);
            ivClose = (ImageView) contentView.findViewById(R.id.iv_close);


            iv_minus = (ImageView) contentView.findViewById(R.id.iv_minus);
            iv_plus = (ImageView) contentView.findViewById(R.id.iv_plus);

            Glide.with(getActivity()).load(listitem.get(lasPos).getSkuImgUrl()).into(ivImg1);
            // The counter starts from the last confirmed quantity.
            tv_num.setText(selectNum);
            // 设置contentView
            popupWindow = new PopupWindow(contentView,
                    getActivity().getWindow().getWindowManager().getDefaultDisplay().getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            iv_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps the count at least 1: "3" becomes "2", and "1" stays "1". The text
                    // must stay a plain integer, or parseInt throws.
                    if (Integer.parseInt(tv_num.getText().toString().trim()) > 1) {
                        tv_num.setText("" + (Integer.parseInt(tv_num.getText().toString().trim()) - 1));
                    }
                }
            });
            iv_plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No upper bound is applied here.
                    tv_num.setText("" + (Integer.parseInt(tv_num.getText().toString().trim()) + 1));
                }
            });

            // When logged in, closing the popup runs the dismiss listener, which copies the
            // counter into selectNum and may reload the page; the buy request then uses selectNum
            // and NewSkuId. When logged out, a message is shown and the login screen opens
            // instead.
            tv_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyApplication.getInstance().isLogin()) {
                        popupWindow.dismiss();
                        mPresenter.toBuy(NewSkuId, selectNum, skUtype, goodsEarlyorseckillId);
                    } else {
                        ToastUtils.showMsg("您还没有登录");
                        startActivity(LoginActivity.class);
                    }
                }
            });

            // The presenter's result comes back through toastSuccess, which updates the cart
            // badge.
            tv_add_car.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyApplication.getInstance().isLogin()) {
                        // The popup stays open here: the count is taken from its counter.
                        selectNum = tv_num.getText().toString().trim();
                        mPresenter.addCar(NewSkuId, selectNum, skUtype, goodsEarlyorseckillId);
                    } else {
                        ToastUtils.showMsg("您还没有登录");
                        startActivity(LoginActivity.class);
                    }
                }
            });
            // SKU chips are laid out four per row.
            rvGuiGeList.setLayoutManager(new GridLayoutManager(getActivity(),4));
            guiGeAdapter = new GuiGeAdapter(getActivity(), R.layout.item_history, listitem);
            rvGuiGeList.setAdapter(guiGeAdapter);
            // Moves the selection flag. Example: chips A (position 0, "0") and B (position 1,
            // "1"); tapping B sets B to "0" and A to "1", lasPos becomes 1, the image, price and
            // NewSkuId switch to B, and the chips redraw. Tapping the chip already marked "0" does
            // nothing. The page itself changes only when the popup closes.
            guiGeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<GoodsDetailBean.ListitemBean>() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, GoodsDetailBean.ListitemBean listitemBean, int position) {
                    if (!listitemBean.getIsDefault().equals("0")) {
                        listitemBean.setIsDefault("0");
                        // Depends on lasPos pointing at the entry that was marked before this tap.
                        listitem.get(lasPos).setIsDefault("1");
                        lasPos = position;
                        Glide.with(getActivity()).load(listitemBean.getSkuImgUrl())
                                .placeholder(R.drawable.car_placeholder)
                                .error(R.drawable.car_placeholder)
                                .into(ivImg1);
                        tvPrice.setText(listitemBean.getSkuprice());
                        NewSkuId = listitemBean.getSkuId();
                        guiGeAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, GoodsDetailBean.ListitemBean listitemBean, int position) {
                    return false;
                }
            });
            // Same outside-touch and back-key closing as the parameter popup.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // On close, restores the window, makes the counter's value the confirmed quantity,
            // rewrites the specification line, and asks for a reload only when the chosen SKU
            // differs from the loaded one. The reload arrives in loadData(GoodsDetailBean).
            popupWindow
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            lp.alpha = 1f;
                            getActivity().getWindow().setAttributes(lp);
                            selectNum = tv_num.getText().toString().trim();
                            setGuiGe();
                            if (skuId != NewSkuId) {
                                mPresenter.initData(NewSkuId + "");
                            }
                        }
                    });
        }
        // Must be set before showing, because the dismiss listener writes lp.alpha.
        if (lp == null) {
            lp = getActivity().getWindow().getAttributes();
        }
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.showAtLocation(getLayoutView(),
                Gravity.BOTTOM, 0, 0);

    }

    //设置规格数据
    private void setGuiGe() {
        // Reads the count from tv_num, so it is only valid once the picker has been built; with
        // several entries marked "0", the last one's text wins. Example: item "Red" with counter
        // "2" gives "已选   Red*2".
        for (GoodsDetailBean.ListitemBean bean : listitem) {
            if (bean.getIsDefault().equals("0")) {
                tvSpecifications.setText("已选   " + bean.getSkuItem() + "*" + tv_num.getText().toString().trim());
            }
        }
    }

    /**
     * Presenter callback after initData. It first passes NewSkuId and the bean's isSC value to
     * GoodsDetailActivity, then rebinds every view like loadData() but also hides unused sections,
     * refreshes the adapters, and finally hands the bean to the activity's setWeb. skuId is reset
     * from the entry marked "0", while NewSkuId keeps the user's choice.
     */
    @Override
    public void loadData(GoodsDetailBean goodsDetailBean) {
        ((GoodsDetailActivity) getActivity()).setSkuId(NewSkuId,goodsDetailBean.getIsSC());
        skUtype = goodsDetailBean.getSKUtype();
        goodsEarlyorseckillId = goodsDetailBean.getGoodsinfo().getGoodsEarlyorseckillId();
        switch (goodsDetailBean.getSKUtype()) {
            case 0:
                rlOther.setVisibility(View.GONE);
                rlSkill.setVisibility(View.GONE);
                rlWillSale.setVisibility(View.GONE);
                break;
            case 1:
                rlOther.setVisibility(View.VISIBLE);
                rlSkill.setVisibility(View.VISIBLE);
                rlWillSale.setVisibility(View.GONE);
                time = goodsDetailBean.getEndTime() - goodsDetailBean.getNowTime();
                between = time / 1000;
                // Same hours, minutes and seconds split as in the first pass, for example 3723 s
                // gives 1:02:03.
                countDownTime.setTime((int) (between / 3600), (int) ((between % 3600) / 60), (int) (between % 60));
                countDownTime.start();
                break;
            case 2:
                rlOther.setVisibility(View.VISIBLE);
                rlWillSale.setVisibility(View.VISIBLE);
                rlSkill.setVisibility(View.GONE);
                tvSaleTime.setText(TimeUtils.getFormatDate(goodsDetailBean.getEarlySellStartTime()) + "至" + TimeUtils.getFormatDate(goodsDetailBean.getEarlySellEndTime()));
                break;
        }
        // Unlike the first pass, this shows the confirmed quantity after the name.
        tvSpecifications.setText("已选   " + goodsDetailBean.getItemName() + "*" + selectNum);
        goodsServiceAdapter.setNewDatas(goodsDetailBean.getGoodsinfo().getEnsureStatus());
        List<GoodsDetailBean.ImgBean> img = goodsDetailBean.getImg();
        // The banner still holds this same list, so it is emptied first; without this, the old
        // SKU's images would stay in front of the new ones.
        imglist.clear();
        for (int i = 0; i < img.size(); i++) {
            imglist.add(img.get(i).getImgUrl());
        }
        banner.notifyDataSetChanged();
        parameterList = goodsDetailBean.getParamItem();
        // parameterAdapter exists only after the parameter popup has been opened once; if it
        // hasn't, the popup picks up parameterList when it is first built.
        if (null != parameterAdapter) {//刷新参数数据
            parameterAdapter.setNewDatas(parameterList);
        }
        listitem = goodsDetailBean.getListitem();
        // Initialised in showPop; in this fragment initData is only requested from the picker's
        // dismiss listener, so the adapter exists by the time this callback runs.
        guiGeAdapter.setNewDatas(listitem);

        // lasPos and skuId follow the entry the server marks "0", so the next dismiss compares
        // against the freshly loaded SKU.
        for (int i = 0; i < listitem.size(); i++) {
            if (listitem.get(i).getIsDefault().equals("0")) {
                lasPos = i;
                skuId = listitem.get(i).getSkuId();
            }
        }

        tvGoodsName.setText(goodsDetailBean.getGoodsinfo().getGoodsName());
        tv_des_price.setText("¥" + goodsDetailBean.getGoodsinfo().getGoodsSellPrice());
        tvPreprice.setText("¥" + goodsDetailBean.getGoodsinfo().getGoodsMarketPrice());
        tvPreprice.getPaint().setFlags(tvPreprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
        tvFreight.setText("快递: " + goodsDetailBean.getExpress());
        tv_xiaoliang.setText("销量: " + goodsDetailBean.getGoodsinfo().getXiaoliang() + "笔");
        tvCommentNum.setText("宝贝评价 (" + goodsDetailBean.getZongping() + ")");
        tvCommentPer.setText("好评率:" + Math.round(Float.parseFloat(goodsDetailBean.getHaoping())+0) + "%");

        // Same rule as the first pass: the preview needs a nonzero count and a featured comment.
        if (goodsDetailBean.getZongping() != 0) {//判断评论数是否为零
            if (null != goodsDetailBean.getOneComment()) {//判断是否有热评
                comment.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(goodsDetailBean.getOneComment().getUserHeadImg())
                        .placeholder(R.drawable.car_placeholder)
                        .error(R.drawable.car_placeholder)
                        .into(ivImg);
                tvName.setText(goodsDetailBean.getOneComment().getNickName());
                tvDate.setText(TimeUtils.getFormatDate(goodsDetailBean.getOneComment().getCtime()));
                ratingbar.setStar(goodsDetailBean.getOneComment().getGoodsStar(), false);//设置评分是否可点击
                tvDes.setText(goodsDetailBean.getOneComment().getGoodsContent());
                goodsCommentsOneAdapter.setNewDatas(goodsDetailBean.getOneComment().getCommentImgList());
            } else {
                comment.setVisibility(View.GONE);
            }
        } else {
            comment.setVisibility(View.GONE);
        }
        ((GoodsDetailActivity) getActivity()).setWeb(goodsDetailBean);
    }

    /**
     * The message text is fixed; str is used only as the new count for the cart badge in
     * GoodsDetailActivity.
     */
    @Override
    public void toastSuccess(String str) {
        ToastUtils.showMsg(getString(R.string.addcar_success));
        //设置角标
        ((GoodsDetailActivity) getActivity()).setCarNum(str);
    }

    /**
     * Opens the order screen with the presenter's string passed under the "str" extra.
     */
    @Override
    public void checkSuccess(String s) {
        Intent intent = new Intent(getActivity(), WriteOrderActivity.class);
        intent.putExtra("str", s);
        startActivity(intent);
    }
}
