/*
 * Declares the view callbacks and presenter operations for binding a new phone number: request an
 * SMS code for it, then submit the phone together with that code.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;

public interface EditPhone1Contract {
    interface View extends BaseView<EditPhone1Presenter>{
        void getCodeOk(String data);//获取验证码成功

        void verificationNewPhoneOk(String data);//验证新手机号成功
    }
    public abstract class Presenter extends BasePresenter<View>{
        abstract void verificationNewPhone(String userId, String phone, String valCode);

        abstract void getCode(String mobile);
    }
}
