/*
 * Sets up the shared value-service screen for the photo service. The constructor supplies item id
 * "1", the name shown in the title and the pay type. Each hook passes its call on to a
 * PhotoServicePresenter built over mDataRepository. When the presenter calls initData, the info is
 * handed to show. The demo link opens PhotoExampleActivity with the demo text and the photo list.
 */
package com.bm.ymqy.mine.activity;

import android.content.Intent;

import com.bm.library.data.upload.UploadParam;
import com.bm.ymqy.mine.entitys.PhotoServiceBean;
import com.bm.ymqy.mine.presenter.PhotoServiceContract;
import com.bm.ymqy.mine.presenter.PhotoServicePresenter;

import java.util.ArrayList;

/**
 * 拍照服务（service item 1）: the shared ValueServiceActivity; its demo shows example photos.
 */
public class PhotoServiceActivity extends ValueServiceActivity<PhotoServiceContract.View, PhotoServicePresenter, PhotoServiceBean> implements PhotoServiceContract.View {

    public PhotoServiceActivity() {
        super("1", "拍照", "photo");
    }

    @Override
    protected PhotoServicePresenter getPresenter() {
        return new PhotoServicePresenter(this, mDataRepository);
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
        // The presenter takes one more argument than the hook, between price and the coupon flag;
        // this screen always passes it empty.
        mPresenter.commit(userId, sheepId, leaveWordUrl, price, "", isCoupon, showLoad);
    }

    @Override
    public void initData(PhotoServiceBean model) {
        show(model, model.getDemoServerContent(), model.getDemoFinishTime(), model.getServerPrice());
    }

    @Override
    Intent demo(PhotoServiceBean model) {
        Intent it = new Intent(this, PhotoExampleActivity.class);
        it.putExtra("demoContent", model.getDemoContent());
        if (model.getPhotoList() != null) {
            // Copied into an ArrayList because putParcelableArrayListExtra takes only that type.
            // When the list is null the extra is left out, rather than an empty list being sent.
            it.putParcelableArrayListExtra("photoList", new ArrayList<>(model.getPhotoList()));
        }
        return it;
    }
}
