/*
 * Links the adoption order list view to its paged presenter. The presenter receives the page
 * number and the refresh layout, so it can finish the matching indicator.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.AdoptOrderBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface  AdoptOrderContract {

    interface View extends BaseView<AdoptOrderPresenter> {
        public void initData(AdoptOrderBean adoptOrderBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void initData(String userId,int currentPage,RefreshLayout layout);
    }
}
