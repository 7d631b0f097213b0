/*
 * Contract for renaming: the presenter renames a sheep by its appointment id or a pasture by user
 * id, and the view gets a separate success callback for each.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;

public interface EditNikeNameContract {
    interface View extends BaseView<EditNikeNamePresenter> {
        void updateSheepNameOk(String msg);

        void updatePastureNameOk(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void updateSheepName(String appointSheepId, String nikeName);

        abstract void updatePastureName(String userId, String nikeName);
    }
}
