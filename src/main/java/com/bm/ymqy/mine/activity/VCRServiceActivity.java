/*
 * Sets up the shared value-service screen for the VCR service. The constructor supplies item id
 * "2", the title name and the pay type. Each hook passes its call on to a VCRServicePresenter over
 * mDataRepository. Loaded info goes through show. The demo link opens the shared video demo.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;

import com.bm.library.data.upload.UploadParam;
import com.bm.ymqy.mine.entitys.VCRServiceBean;
import com.bm.ymqy.mine.presenter.VCRServiceContract;
import com.bm.ymqy.mine.presenter.VCRServicePresenter;

import java.util.ArrayList;

/**
 * VCR服务（service item 2）: the shared ValueServiceActivity; its demo is a video on ExampleActivity.
 */
public class VCRServiceActivity extends ValueServiceActivity<VCRServiceContract.View, VCRServicePresenter, VCRServiceBean> implements VCRServiceContract.View {

    public VCRServiceActivity() {
        super("2", "VCR", "vcr");
    }

    @Override
    protected VCRServicePresenter getPresenter() {
        return new VCRServicePresenter(this, mDataRepository);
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
        // The presenter's extra argument after price is passed as an empty string.
        mPresenter.commit(userId, sheepId, leaveWordUrl, price, "", isCoupon, showLoad);
    }

    @Override
    public void initData(VCRServiceBean model) {
        show(model, model.getDemoServerContent(), model.getDemoFinishTime(), model.getServerPrice());
    }

    @Override
    Intent demo(VCRServiceBean model) {
        // Builds the ExampleActivity intent from the bean's demo URL, thumbnail, video time and
        // text.
        return videoDemo(model.getDemoUrl(), model.getDemoThumbUrl(), model.getDemoVideoTime(), model.getDemoContent());
    }
}
