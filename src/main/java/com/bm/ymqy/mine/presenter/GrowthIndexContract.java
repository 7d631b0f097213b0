/*
 * Declares how a screen asks for the growth indicators of one appointed sheep and receives them as
 * a GrowthIndexBean.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;
import com.bm.ymqy.mine.entitys.GrowthIndexBean;

public interface GrowthIndexContract {
    interface View extends BaseView<GrowthIndexPresenter>{
        void getGrowthIndexInfoOk(GrowthIndexBean data);//获取羊生长指标成功
    }
    public abstract class Presenter extends BasePresenter<View>{
        abstract void getGrowthIndexInfo(String appointSheepId);
    }
}
