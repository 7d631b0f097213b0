/*
 * Defines the photo-list contract. The presenter loads pages of finished orders for a sheep, and
 * the view receives each page as a LookoverPhotoBean together with the sheep name from the same
 * reply.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.LookoverPhotoBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface LookOverPhotoContract {

    abstract class Presenter extends BasePresenter<View> {

        abstract void initData(String userId,String type,String appointSheepId,int currentPage,RefreshLayout refreshLayout);

    }

    interface View extends BaseView<LookOverPhotoPresenter> {

        void initData(LookoverPhotoBean bean,String sheepName);

    }
}
