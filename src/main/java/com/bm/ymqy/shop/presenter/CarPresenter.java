/*
 * Drives the cart screen by sending encrypted POST requests through the repository's data manager
 * and reporting each result to the view. Loading stops the given refresh layout, while quantity
 * changes, deletion, favouriting and settlement show a progress dialog that both callbacks hide.
 * Quantity changes send a new count computed from the list entry. Deletion and favouriting send
 * the ids of all given items joined into one string by the two private helpers, which share the
 * content field. Errors end in HttpSubscriber's own onError after the dialog or layout is handled.
 */
package com.bm.ymqy.shop.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.library.utils.SpUtil;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.shop.entitys.CarItemBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class CarPresenter extends CarContract.Presenter {
    private Context mContext;
    private DataRepository mRepository;
    /**
     * Holds the last string built by either join helper; each helper overwrites it, and it keeps
     * that value between calls.
     */
    private String content;

    public CarPresenter(Context context, DataRepository dataRepository) {
        this.mContext = context;
        this.mRepository = dataRepository;
    }

    @Override
    public void initData(RefreshLayout refreshLayout) {
        HashMap<String, String> paramMap = new HashMap<>();
        // The cart is fetched by user only; the user id comes from SpUtil with "1" passed as the
        // default argument.
        paramMap.put("userId", SpUtil.getString(mContext, MyApplication.USERID, "1"));
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/cartList",paramMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // The layout is stopped before the null check, so it ends even after the view has
                // gone.
                refreshLayout.finishRefresh();
                refreshLayout.finishRefresh();
                if(view !=null){
                    view.hideProgressDialog();
                    view.loadData(JsonUtil.getModel(s, CarItemBean.class));
                }

            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
                refreshLayout.finishRefresh();
                if(view !=null){
                    view.hideProgressDialog();
                }
                super.onError(e);
            }
        });
    }

    @Override
    public void addNum(ArrayList<CarItemBean.CartListBean> carList, int position) {
        if(view !=null){
            view.showProgressDialog();
        }
        HashMap<String, String> paramMap = new HashMap<>();
        // Only the cart id and the target count go out. The local list is not changed here; the
        // view applies the change through setAddNum when the server replies.
        paramMap.put("cartId",carList.get(position).getCartId()+"");
        // getGoodsCount is numeric (reduceNum subtracts from it), so the sum is formed before the
        // string join: a count of 3 sends "4".
        paramMap.put("goodsCount",carList.get(position).getGoodsCount()+1+"");
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/calculSku",paramMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if(view !=null){
                    view.hideProgressDialog();
                    view.setAddNum(position);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(view !=null){
                    view.hideProgressDialog();
                }
                super.onError(e);
            }
        });
    }

    @Override
    public void reduceNum(ArrayList<CarItemBean.CartListBean> carList, int position) {
        if(view !=null){
            view.showProgressDialog();
        }
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("cartId",carList.get(position).getCartId()+"");
        // The new count is formed the same way: a count of 3 sends "2", and a count of 1 sends
        // "0", since no lower bound is checked here.
        paramMap.put("goodsCount",carList.get(position).getGoodsCount()-1+"");
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/calculSku",paramMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if(view !=null){
                    view.hideProgressDialog();
                    // position is the index captured when the call was made, so it refers to the
                    // list as it stood then.
                    view.setReduceNum(position);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(view !=null){
                    view.hideProgressDialog();
                }
                super.onError(e);
            }
        });
    }

    @Override
    public void deleteItem(ArrayList<CarItemBean.CartListBean> dellist) {
        if(view !=null){
            view.showProgressDialog();
        }
        HashMap<String, String> paramMap = new HashMap<>();
        // All cart ids go in one request as a single comma-joined value; for example, cart ids 5
        // and 9 become "5,9".
        paramMap.put("cartId",getDeleteCartId(dellist));
        paramMap.put("userId", SpUtil.getString(mContext, MyApplication.USERID, "1"));
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/delCartSku",paramMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if(view !=null){
                    view.hideProgressDialog();
                    view.deleteSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(view !=null){
                    view.hideProgressDialog();
                }
                super.onError(e);
            }
        });
    }

    @Override
    public void addToCollect(ArrayList<CarItemBean.CartListBean> selectItem) {
        if(view !=null){
            view.showProgressDialog();
        }
        HashMap<String, String> paramMap = new HashMap<>();
        // Favouriting sends sku ids, not cart ids, joined the same way: items with sku ids 12 and
        // 30 give "12,30".
        paramMap.put("skuId",getCollectSkuId(selectItem));
        paramMap.put("userId", SpUtil.getString(mContext, MyApplication.USERID, "1"));
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/insertCollect",paramMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if(view !=null){
                    view.hideProgressDialog();
                    view.AddtoCollectSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                if(view !=null){
                    view.hideProgressDialog();
                }
                super.onError(e);
            }
        });
    }


    // Joins the sku ids of the given items with commas
    private String getCollectSkuId(ArrayList<CarItemBean.CartListBean> selectItem) {
        // The first item overwrites whatever content held, and each later item appends a comma and
        // its id. With an empty list the loop does not run, and the value left by the previous
        // join (null before any) is returned.
        for (int i = 0; i < selectItem.size(); i++) {
            if (i == 0) {
                content = "" + selectItem.get(i).getSkuId();
            } else {
                content = content + "," + selectItem.get(i).getSkuId();
            }
        }
        return content;
    }
    // Joins the cart ids of the given items with commas
    private String getDeleteCartId(ArrayList<CarItemBean.CartListBean> dellist) {
        // Same pattern over cart ids, with the same shared field and the same empty-list result.
        for (int i = 0; i < dellist.size(); i++) {
            if (i == 0) {
                content = "" + dellist.get(i).getCartId();
            } else {
                content = content + "," + dellist.get(i).getCartId();
            }
        }
        return content;
    }

    @Override
    public void CheckOrder(String type,String skuIdBuffer, String goodsCountBuffer, String earlyorseckillIdBuffer, String skutypeBuffer) {
        if(view !=null){
            view.showProgressDialog();
        }
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("userId", SpUtil.getString(mContext, MyApplication.USERID, "1"));
        // The four buffers are sent unchanged as skuId, goodsCount, goodsEarlyorseckillId and
        // skutype; this method neither builds nor checks them.
        paramMap.put("skuId",skuIdBuffer);
        paramMap.put("goodsCount",goodsCountBuffer);
        paramMap.put("goodsEarlyorseckillId",earlyorseckillIdBuffer);
        paramMap.put("skutype",skutypeBuffer);
        paramMap.put("type",type);
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/goSettlement",paramMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if(view !=null){
                    view.hideProgressDialog();
                    // The raw reply string goes to checkSuccess unparsed, leaving its reading to
                    // the view.
                    view.checkSuccess(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(view !=null){
                    view.hideProgressDialog();
                }
                super.onError(e);
            }
        });
    }
}
