/*
 * Shows the shopping cart, lets the user check entries, change quantities, delete or collect
 * checked entries and start checkout, and displays the total for checked, unexpired entries. User
 * actions go to CarPresenter, which answers through the CarContract.View callbacks here to update
 * entries and views. Each entry's check flag drives the total, select-all, delete, collect and
 * checkout. selectItem is refilled before each delete, collect or checkout request and read again
 * by deleteSuccess, and cartId, set at checkout, is forwarded by checkSuccess. The cart reloads on
 * resume, on being shown again and on pull-to-refresh.
 */
package com.bm.ymqy.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.anthony.rvhelper.adapter.MultiItemTypeAdapter;
import com.bm.library.data.RxBus;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.R;
import com.bm.ymqy.RxBusBean;
import com.bm.ymqy.common.base.BaseFragment;
import com.bm.ymqy.shop.activity.GoodsDetailActivity;
import com.bm.ymqy.shop.activity.ShopActivty;
import com.bm.ymqy.shop.activity.WriteOrderActivity;
import com.bm.ymqy.shop.adapter.CarAdapter;
import com.bm.ymqy.shop.entitys.CarItemBean;
import com.bm.ymqy.shop.presenter.CarContract;
import com.bm.ymqy.shop.presenter.CarPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class CarFragment extends BaseFragment<CarContract.View, CarPresenter> implements CarContract.View {
    @BindView(R.id.bt_gohome)
    Button btGohome;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refresh_view;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_title_left)
    LinearLayout ll_title_left;
    @BindView(R.id.rl_normal)
    LinearLayout rlNormal;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.rl)
    RelativeLayout rl;
    // 当前状态是否是全选状态
    private boolean isAll;
    // 是否进入编辑状态
    private boolean flag;
    /**
     * Scratch accumulator for updatePrice; it holds 0.00 between calls so each call sums from
     * zero.
     */
    private BigDecimal totalprice;
    private ArrayList<CarItemBean.CartListBean> list;
    /**
     * Reused list of checked entries, cleared and refilled by getSelectItem; deleteSuccess removes
     * exactly these entries, so it must not be refilled between a delete request and its result.
     */
    private ArrayList<CarItemBean.CartListBean> selectItem = new ArrayList<>();
    private CarAdapter adapter;
    /**
     * These five strings hold comma-joined values of the checked entries, built at checkout; they
     * keep their last values when nothing is checked.
     */
    private String skuIdBuffer;
    private String goodsCountBuffer;
    private String earlyorseckillIdBuffer;
    private String skutype;
    /**
     * cartId is not sent with CheckOrder but is passed on to WriteOrderActivity by checkSuccess.
     */
    private String cartId;

    /**
     * Builds the presenter from the host activity and the inherited mDataRepository.
     */
    @Override
    protected CarPresenter getPresenter() {
        return new CarPresenter(getActivity(), mDataRepository);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_car;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Scale 2 makes the shown total read as 0.00 rather than 0.
        totalprice = new BigDecimal(0).setScale(2);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        list = new ArrayList<>();
        // The adapter is created over the list field, which the child-click callbacks below index
        // by adapter position.
        adapter = new CarAdapter(getActivity(), R.layout.item_car, list);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<CarItemBean.CartListBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, CarItemBean.CartListBean o, int position) {
                // Entries whose isOutTime is "1" only show a toast; others open the details screen
                // with skuId passed as a String extra.
                if (o.getIsOutTime().equals("1")) {
                    ToastUtils.showMsg("该商品已过期");
                } else {
                    Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                    intent.putExtra("skuId", "" + o.getSkuId());
                    startActivity(intent);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, CarItemBean.CartListBean o, int position) {
                return false;
            }
        });
        adapter.setOnItemChildClickListener(new CarAdapter.OnItemChildClickListener() {
            @Override
            public void onAddClick(int position) {
                mPresenter.addNum(list, position);
            }

            @Override
            public void onReduceClick(int position) {
                // Reduce is never requested at count 1, so this button cannot take the count below
                // 1.
                if (list.get(position).getGoodsCount() > 1) {
                    mPresenter.reduceNum(list, position);
                }
            }

            @Override
            public void onCheckClick(int positon) {
                // Unchecking always drops the select-all state; checking sets it only when
                // ifAllCheck finds every entry checked, expired ones included.
                if (list.get(positon).isCheck()) {
                    list.get(positon).setCheck(false);
                    ivCheck.setImageResource(R.drawable.car_check);
                    isAll = false;
                    adapter.notifyDataSetChanged();
                } else {
                    list.get(positon).setCheck(true);
                    if (ifAllCheck()) {
                        ivCheck.setImageResource(R.drawable.car_check_s);
                        isAll = true;
                    }
                    adapter.notifyDataSetChanged();
                }
                // The total is recomputed after every toggle because it depends on the check
                // flags.
                updatePrice();
            }
        });

        refresh_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads the cart through the presenter, which receives the
                // layout itself; load-more is switched off below.
                mPresenter.initData(refreshlayout);
            }
        });
        refresh_view.setEnableLoadmore(false);
    }

    @Override
    protected void loadData() {

    }


    @OnClick({R.id.bt_gohome, R.id.iv_check, R.id.tv_collection, R.id.tv_delete, R.id.tv_right, R.id.tv_select_all, R.id.tv_tobuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_gohome:
                // Opens ShopActivty and posts a "home" event tagged CarFragment on the default
                // RxBus.
                startActivity(ShopActivty.class);
                RxBus.getDefault().post(new RxBusBean("CarFragment", "home"));
                break;
            case R.id.iv_check:
            case R.id.tv_select_all:
                //区分编辑状态和结算状态
                if (isAll) {
                    ivCheck.setImageResource(R.drawable.car_check);
                    setListNotSelect();
                    adapter.notifyDataSetChanged();
                } else {
                    ivCheck.setImageResource(R.drawable.car_check_s);
                    setListSelect();
                    adapter.notifyDataSetChanged();
                }
                updatePrice();
                // Flipped last, so during the block above isAll still holds the state from before
                // the click.
                isAll = !isAll;
                break;
            case R.id.tv_collection:
                collectItem();
                break;
            case R.id.tv_delete:
                deleteItem();
                break;
            case R.id.tv_right:
                // flag true means edit mode; leaving it shows the normal bar and recomputes the
                // total, entering it shows the delete bar, and both paths clear every check and
                // the select-all state so selections never carry across modes.
                if (flag) {
                    rlNormal.setVisibility(View.VISIBLE);
                    llDelete.setVisibility(View.GONE);
                    tvRight.setText("编辑");
                    adapter.setType("编辑");
                    setListNotSelect();
                    ivCheck.setImageResource(R.drawable.car_check);
                    isAll = false;
                    updatePrice();
                    adapter.notifyDataSetChanged();
                } else {
                    llDelete.setVisibility(View.VISIBLE);
                    rlNormal.setVisibility(View.GONE);
                    tvRight.setText("完成");
                    adapter.setType("完成");
                    setListNotSelect();
                    ivCheck.setImageResource(R.drawable.car_check);
                    isAll = false;
                    adapter.notifyDataSetChanged();
                }
                flag = !flag;
                break;
            case R.id.tv_tobuy:
                // Builds comma-joined parameters in selection order, e.g. checked skuIds 11 and 12
                // with counts 1 and 3 give "11,12" and "1,3"; nothing is sent and no toast shows
                // if no entry is checked.
                getSelectItem();
                if (selectItem.size() > 0) {
                    for (int i = 0; i < selectItem.size(); i++) {
                        // The first entry starts each string and later ones append with a leading
                        // comma, so no separator is left at either end.
                        if (i == 0) {
                            skuIdBuffer = "" + selectItem.get(i).getSkuId();
                            goodsCountBuffer = "" + selectItem.get(i).getGoodsCount();
                            earlyorseckillIdBuffer = "" + selectItem.get(i).getGoodsEarlyorseckillId();
                            skutype = "" + selectItem.get(i).getSkuType();
                            cartId = "" + selectItem.get(i).getCartId();
                        } else {
                            skuIdBuffer += "," + selectItem.get(i).getSkuId();
                            goodsCountBuffer += "," + selectItem.get(i).getGoodsCount();
                            earlyorseckillIdBuffer += "," + selectItem.get(i).getGoodsEarlyorseckillId();
                            skutype += "," + selectItem.get(i).getSkuType();
                            cartId += "," + selectItem.get(i).getCartId();
                        }
                    }
                    mPresenter.CheckOrder("0", skuIdBuffer, goodsCountBuffer, earlyorseckillIdBuffer, skutype);
                }
                break;
        }
    }

    /**
     * Delete and collect both gather checked entries first and call the presenter only when at
     * least one is checked; otherwise a toast asks the user to check items.
     */
    private void deleteItem() {
        getSelectItem();
        if (selectItem.size() > 0) {
            mPresenter.deleteItem(selectItem);
        } else {
            ToastUtils.showMsg("请勾选要删除的商品");
        }
    }

    private void collectItem() {
        getSelectItem();
        if (selectItem.size() > 0) {
            mPresenter.addToCollect(selectItem);
        } else {
            ToastUtils.showMsg("请勾选要收藏的商品");
        }
    }

    /**
     * Reads adapter.getDatas() rather than the list field, collecting entries in display order.
     */
    private void getSelectItem() {
        selectItem.clear();
        for (CarItemBean.CartListBean item : adapter.getDatas()) {
            if (item.isCheck()) {
                selectItem.add(item);
            }
        }
    }

    /**
     * In edit mode every entry is checked; otherwise only entries whose isOutTime is "0" are, so
     * select-all never brings expired entries into the total or checkout.
     */
    private void setListSelect() {
        for (CarItemBean.CartListBean item : adapter.getDatas()) {
            if (flag) {
                item.setCheck(true);
            } else {
                if (item.getIsOutTime().equals("0")) {
                    item.setCheck(true);
                }
            }

        }
    }

    private void setListNotSelect() {
        for (CarItemBean.CartListBean item : adapter.getDatas()) {
            item.setCheck(false);
        }
    }

    /**
     * Returns true for an empty list, since the loop then never clears the flag.
     */
    private boolean ifAllCheck() {
        boolean flag = true;
        for (CarItemBean.CartListBean item : adapter.getDatas()) {
            if (!item.isCheck()) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * Reloads with a progress dialog whenever the fragment is shown again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showProgressDialog();
            mPresenter.initData(refresh_view);
        }
    }

    /**
     * Forwards pager visibility to onResume and onPause; the isResumed check keeps onResume from
     * running before the fragment itself has resumed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {    //可见
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }
    }

    /**
     * Every resume shows a progress dialog and fetches the cart again through the presenter.
     */
    @Override
    public void onResume() {
        super.onResume();
        showProgressDialog();
        mPresenter.initData(refresh_view);
    }

    /**
     * Sums count × sell price over checked entries whose isOutTime is "0", rounding each line
     * HALF_UP to two places, e.g. count 3 at price "0.125" gives 0.375, added as 0.38. A null or
     * non-numeric price string makes Double.parseDouble throw.
     */
    public void updatePrice() {
        List<CarItemBean.CartListBean> items = adapter.getDatas();
        for (CarItemBean.CartListBean item : items) {
            if (item.isCheck()) {
                if (item.getIsOutTime().equals("0")) {
                    int num = item.getGoodsCount();
                    Double price = Double.parseDouble(item.getGoodsSellPrice());
                    totalprice = totalprice.add(BigDecimal.valueOf((num * price)).setScale(2, RoundingMode.HALF_UP));
                }
            }
        }
        tvMoney.setText("" + totalprice);
        // Reset after display so the next call does not add onto this total.
        totalprice = new BigDecimal(0).setScale(2);
    }

    @Override
    public void loadData(CarItemBean bean) {
        // The empty-cart view shows for a null bean, a null list or an empty list; otherwise the
        // list area and the edit button show.
        if (bean != null && bean.getCartList() != null && bean.getCartList().size() != 0) {
            llNodata.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
        } else {
            llNodata.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }
        // A null bean passes null to the adapter rather than an empty list.
        adapter.setNewDatas(bean == null ? null : bean.getCartList());
    }

    @Override
    public void setAddNum(int position) {
        //通知购物车
        RxBus.getDefault().post(new RxBusBean("CarFragment", "add"));
        // As the presenter's callback for addNum, raises the local count by one; the total is
        // recomputed only when that entry is checked.
        list.get(position).setGoodsCount(list.get(position).getGoodsCount() + 1);
        if (list.get(position).isCheck()) {
            updatePrice();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setReduceNum(int position) {
        //通知购物车
        RxBus.getDefault().post(new RxBusBean("CarFragment", "reduce"));
        // As the presenter's callback for reduceNum, lowers the local count by one and recomputes
        // the total only when that entry is checked.
        list.get(position).setGoodsCount(list.get(position).getGoodsCount() - 1);
        adapter.notifyDataSetChanged();
        if (list.get(position).isCheck()) {
            updatePrice();
        }
    }

    @Override
    public void deleteSuccess() {
        //通知购物车
        RxBus.getDefault().post(new RxBusBean("CarFragment", "delete"));
        // Removes the entries gathered by the preceding deleteItem from the list field, then picks
        // the empty-cart or list view from the adapter's data.
        list.removeAll(selectItem);
        adapter.notifyDataSetChanged();
        if (adapter.getDatas() == null || adapter.getDatas().size() == 0) {
            llNodata.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        } else {
            llNodata.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
        }
        ToastUtils.showMsg(getString(R.string.delete_car_success));
    }

    @Override
    public void AddtoCollectSuccess() {
        ToastUtils.showMsg(getString(R.string.add_to_collect_success));
    }

    @Override
    public void checkSuccess(String str) {
        // Passes the presenter's result string and the cartId string built at checkout to
        // WriteOrderActivity.
        Intent intent = new Intent(getActivity(), WriteOrderActivity.class);
        intent.putExtra("str", str);
        intent.putExtra("cartId", cartId);
        startActivity(intent);
    }

}
