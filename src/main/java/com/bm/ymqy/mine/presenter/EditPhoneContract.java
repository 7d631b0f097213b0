/*
 * Declares the callbacks and operations for verifying a user's current phone: send an SMS code to
 * it, then check that code against userId and phone.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;

public interface EditPhoneContract {
    interface View extends BaseView<EditPhonePresenter>{
        void getCodeOk(String data);//获取验证码成功

        void verificationOldPhoneOk(String data);//验证旧手机号成功
    }
    public abstract class Presenter extends BasePresenter<View>{
        abstract void verificationOldPhone(String userId, String phone, String valCode);

        abstract void getCode(String mobile);
    }
}
