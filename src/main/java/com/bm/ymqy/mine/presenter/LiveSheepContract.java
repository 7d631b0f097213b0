/*
 * Defines the collected-sheep list contract. The presenter loads pages of collected sheep and
 * removes a collection entry, and the view gets the parsed LiveSheepBean or a removal message.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.LiveSheepBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface LiveSheepContract {

    abstract class Presenter extends BasePresenter<View> {

        abstract void initData(String userId,int cur,RefreshLayout layout);

        abstract void deleteCollect(String userId,String collectId);

    }

    interface View extends BaseView<LiveSheepPresenter> {

        void initData(LiveSheepBean liveSheepBean);

        void deleteCollectOk(String msg);

    }
}
