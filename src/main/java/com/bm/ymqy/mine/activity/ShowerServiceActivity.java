/*
 * Sets up the shared value-service screen for the shower service. The constructor supplies item id
 * "4", the title name and the pay type. Each hook passes its call on to a ShowerServicePresenter
 * over mDataRepository. Loaded info reaches show through initData. The demo link opens the shared
 * video demo built by videoDemo.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;

import com.bm.library.data.upload.UploadParam;
import com.bm.ymqy.mine.entitys.ShowerServiceBean;
import com.bm.ymqy.mine.presenter.ShowerServiceContract;
import com.bm.ymqy.mine.presenter.ShowerServicePresenter;

import java.util.ArrayList;

/**
 * 洗澡服务（service item 4）: the shared ValueServiceActivity; its demo is a video on ExampleActivity.
 */
public class ShowerServiceActivity extends ValueServiceActivity<ShowerServiceContract.View, ShowerServicePresenter, ShowerServiceBean> implements ShowerServiceContract.View {

    public ShowerServiceActivity() {
        super("4", "洗澡", "shower");
    }

    @Override
    protected ShowerServicePresenter getPresenter() {
        return new ShowerServicePresenter(this, mDataRepository);
    }

    @Override
    void requestInfo(String serverItemId) {
        mPresenter.initData(serverItemId);
    }

    @Override
    void upload(String url, ArrayList<UploadParam> fileList, ArrayList<UploadParam> paramList) {
        mPresenter.uploadFile(url, fileList, paramList);
    }

    @Override
    void commit(String userId, String sheepId, String leaveWordUrl, String price, String isCoupon, boolean showLoad) {
        // An empty string fills the presenter's extra argument between price and the coupon flag.
        mPresenter.commit(userId, sheepId, leaveWordUrl, price, "", isCoupon, showLoad);
    }

    @Override
    public void initData(ShowerServiceBean model) {
        show(model, model.getDemoServerContent(), model.getDemoFinishTime(), model.getServerPrice());
    }

    @Override
    Intent demo(ShowerServiceBean model) {
        // The bean's demo URL, thumbnail, video time and content go to ExampleActivity, titled
        // with this service's name.
        return videoDemo(model.getDemoUrl(), model.getDemoThumbUrl(), model.getDemoVideoTime(), model.getDemoContent());
    }
}
