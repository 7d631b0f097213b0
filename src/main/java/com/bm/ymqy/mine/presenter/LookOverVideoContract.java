/*
 * Defines the video-list contract, shaped like the photo one. The presenter loads pages for a
 * user, type and sheep, and the view receives a LookOverVideoBean plus the sheep name.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.LookOverVideoBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface LookOverVideoContract {

    abstract class Presenter extends BasePresenter<View> {

        abstract void initData(String userId,String type,String appointSheepId,int cur,RefreshLayout layout);

    }

    interface View extends BaseView<LookOverVideoPresenter> {

        void initData(LookOverVideoBean bean,String sheepName);

    }
}
