/*
 * Requests the full goods type list and the current user's cart count as two independent calls
 * through the data manager. Each response goes to its own method on the attached view. initData
 * wraps its request in the view's progress dialog. getCarNum only hides that dialog, so either
 * response hides any dialog that is showing. No paging or RefreshLayout is involved.
 */
package com.bm.ymqy.shop.presenter;

import android.content.Context;

import com.bm.library.data.net.HttpSubscriber;
import com.bm.library.utils.JsonUtil;
import com.bm.library.utils.SpUtil;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.common.utils.DataRepository;
import com.bm.ymqy.shop.entitys.GoodsTypeBean;

import java.util.HashMap;
import java.util.List;

public class GoodsTypePresenter extends GoodsTypeContract.Presenter {

    private Context mContext;
    private DataRepository mRepository;

    public GoodsTypePresenter(Context context, DataRepository repository) {
        this.mContext = context;
        this.mRepository = repository;
    }

    /**
     * Sends no parameters and reads the response as a JSON array of GoodsTypeBean. The dialog is
     * shown only when a view is attached, and both callbacks hide it again under the same check.
     */
    @Override
    public void initData() {
        if (view != null) {
            view.showProgressDialog();
        }
        mRepository.getDataManager().loadEncipherPostJsonInfo("homepage/busi/fenleiinfo", null).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    List<GoodsTypeBean> model = JsonUtil.getListModel(s, GoodsTypeBean[].class);
                    view.loadData(model);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.hideProgressDialog();
                }
                super.onError(e);
            }
        });
    }

    @Override
    public void getCarNum() {
        // The user id comes from SpUtil under MyApplication.USERID with "1" passed as the
        // fallback. The count is the goodsNum field of the response, passed on as a string
        // unchanged.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", SpUtil.getString(mContext, MyApplication.USERID, "1"));
        mRepository.getDataManager().loadEncipherPostJsonInfo("goods/busi/selCountByUserId", paramsMap).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (view != null) {
                    view.hideProgressDialog();
                    String carNum = JsonUtil.getString(s, "goodsNum");
                    view.setCarNum(carNum);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.hideProgressDialog();
                }
                super.onError(e);
            }
        });
    }

}
