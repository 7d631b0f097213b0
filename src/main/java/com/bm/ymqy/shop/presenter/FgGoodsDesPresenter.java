/*
 * Handles the goods description page: it loads goods details, adds a chosen sku and quantity to
 * the cart, or sends the same choice straight to settlement. Each request goes as an encrypted
 * POST through the repository's data manager with the stored user id. It shows a progress dialog
 * first and hides it in both callbacks while the view is attached. initData uses the same endpoint
 * and parameters as AcGoodsDetailPresenter.initData.
 */
package com.bm.ymqy.shop.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.shop.entitys.GoodsDetailBean;

import java.util.HashMap;

public class FgGoodsDesPresenter extends FgGoodsDesContract.Presenter {
    private Context mContext;
    private DataRepository mRepository;

    public FgGoodsDesPresenter(Context context, DataRepository dataRepository) {
        this.mContext = context;
        this.mRepository = dataRepository;
    }

    @Override
    public void initData(String skuId) {
        if(view !=null){
            view.showProgressDialog();
        }
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("skuId",skuId);
        paramMap.put("userId", SpUtil.getString(mContext, MyApplication.USERID, "1"));
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/goods",paramMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null){
                    view.hideProgressDialog();
                    view.loadData(JsonUtil.getModel(s, GoodsDetailBean.class));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null){
                    view.hideProgressDialog();
                }
                super.onError(e);
            }
        });
    }

    @Override
    public void addCar(int newSkuId, String selectNum, int skutype, String goodsEarlyorseckillId) {
        // skutype 2 is stopped locally: the toast says pre-sale goods cannot be added to the cart,
        // and no dialog or request follows.
        if(skutype==2){
            ToastUtils.showMsg("预售商品不能加入购物车");
        }else{
            if(view !=null){
                view.showProgressDialog();
            }
            HashMap<String, String> paramMap = new HashMap<>();
            // The int sku id and skutype are turned into strings by concatenation; selectNum and
            // goodsEarlyorseckillId are sent as given.
            paramMap.put("skuId",newSkuId+"");
            paramMap.put("goodsCount",selectNum);
            paramMap.put("skutype",skutype+"");
            paramMap.put("goodsEarlyorseckillId",goodsEarlyorseckillId);
            paramMap.put("userId", SpUtil.getString(mContext, MyApplication.USERID, "1"));
            mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/insertCart",paramMap).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    if(view !=null){
                        view.hideProgressDialog();
                        // Only the insertCartNum field is taken from the reply and passed on as a
                        // string.
                        view.toastSuccess(JsonUtil.getString(s,"insertCartNum"));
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

    @Override
    public void toBuy(int newSkuId, String selectNum, int skutype, String goodsEarlyorseckillId) {
        // Unlike addCar, no skutype check is made here, so every sku type is sent to settlement.
        if(view !=null){
            view.showProgressDialog();
        }
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("skuId",newSkuId+"");
        paramMap.put("goodsCount",selectNum);
        paramMap.put("skutype",skutype+"");
        paramMap.put("goodsEarlyorseckillId",goodsEarlyorseckillId);
        // type is fixed to "1" here, whereas CarPresenter.CheckOrder takes it from the caller for
        // the same goSettlement endpoint.
        paramMap.put("type","1");
        paramMap.put("userId", SpUtil.getString(mContext, MyApplication.USERID, "1"));
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/goSettlement",paramMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if(view !=null){
                    view.hideProgressDialog();
                    // The reply is passed to the view whole and unparsed.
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
