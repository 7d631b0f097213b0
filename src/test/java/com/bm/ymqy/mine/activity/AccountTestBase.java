package com.bm.ymqy.mine.activity;

import com.bm.library.utils.SpUtil;
import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.MyApplication;
import com.bm.ymqy.R;
import com.bm.ymqy.home.activity.HomeActivity;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the account screens' tests: the stored login settings, logging in on the login screen. */
public abstract class AccountTestBase extends AppTestBase {

    protected static String sp(String key) {
        return SpUtil.getString(RuntimeEnvironment.getApplication(), key);
    }

    /** Logs in through the login screen as a person does; true when it ends at Home. */
    protected boolean logInOnScreen(String phone, String pwd) throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_name, phone);
        type(login, R.id.et_pwd, pwd);
        ShadowToast.reset();
        click(login, R.id.btn_login);
        waitUntil(() -> toast() != null);
        return login.isFinishing() && HomeActivity.class.getName().equals(started(login))
                && !sp(MyApplication.USERID).isEmpty();
    }
}
