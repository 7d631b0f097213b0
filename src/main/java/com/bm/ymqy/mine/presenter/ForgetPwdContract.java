/*
 * Declares the password-recovery callbacks and operations: request an SMS code for a mobile
 * number, then submit that code with the new password entered twice.
 */
package com.bm.ymqy.mine.presenter;

import com.bm.library.base.BasePresenter;
import com.bm.library.base.BaseView;

public interface ForgetPwdContract {
    interface View extends BaseView<ForgetPwdPresenter>{
        void getCodeOk(String data);//获取验证码成功

        void forgetPwdOk(String data);//找回密码成功
    }
    public abstract class Presenter extends BasePresenter<View>{
        abstract void ForgetPwd(String mobile, String valCode, String newPwd, String renewPwd);

        abstract void getCode(String mobile);
    }
}
