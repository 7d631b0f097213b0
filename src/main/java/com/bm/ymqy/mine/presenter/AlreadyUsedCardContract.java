/*
 * Contract for the used-card list. The presenter loads cards for userId and is handed the refresh
 * layout to finish, and the view receives the AlreadyUsedCardBean list.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.AlreadyUsedCardBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public interface  AlreadyUsedCardContract {
    interface View extends BaseView<AlreadyUsedCardPresenter> {
        public void initData(List<AlreadyUsedCardBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void initData(String userId,RefreshLayout layout);
    }
}
