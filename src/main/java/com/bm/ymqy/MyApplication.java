/*
 * Sets up app-wide services when the process starts and keeps the logged-in user's session in
 * preferences. Class loading installs default pull-to-refresh header and footer builders, and
 * construction registers sharing credentials. onCreate publishes the singleton, replaces the VM
 * policy, and starts analytics, sharing and push, with handlers that build notifications and route
 * notification clicks by a msgType extra. The session helpers read and write a fixed set of
 * preference keys through SpUtil, and isLogin treats a non-empty UserId as logged in.
 */
package com.bm.ymqy;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.util.Log;
import android.widget.RemoteViews;

import com.bm.library.BaseApplication;
import com.bm.library.utils.LogUtil;
import com.bm.library.utils.SpUtil;
import com.bm.library.utils.ToastUtils;
import com.bm.ymqy.common.widget.MyRefreshHeader;
import com.bm.ymqy.mine.activity.CenterActivity;
import com.bm.ymqy.mine.entitys.UserBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.videogo.openapi.EZOpenSDK;

public class MyApplication extends BaseApplication {

    /**
     * type, type1 and money are plain app-wide values that this class only stores and returns.
     */
    private int type = 2;

    private UmengNotificationClickHandler notificationClickHandler;

    private String type1 = "renyang";

    public int getType() {
        return type;
    }

    public String getType1() {
        return type1;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public PushAgent mPushAgent;

    /**
     * Set at the start of onCreate; getInstance returns null before then.
     */
    public static MyApplication instance;

    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            // Called for each refresh layout that has no header of its own. The layout's primary
            // colors are set at that moment, so every such layout gets white with dark grey.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, android.R.color.darker_gray);//全局设置主题颜色
                return new MyRefreshHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Footer counterpart of the header builder: a classic footer with its drawable
                // size set to 20.
                return new ClassicsFooter(context)
                        .setDrawableSize(20);
            }
        });
    }

    {
        // Instance initializer: it runs when the application object is constructed, before
        // onCreate, so these WeChat and Weibo credentials are set before the share API is obtained
        // there.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com/sina2/callback");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that code run later in startup, such as the splash screen's call to
        // getInstance, sees a non-null value.
        instance = this;
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        builder.detectFileUriExposure();
        StrictMode.setVmPolicy(builder.build());
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(this, 1, "YOUR_UMENG_MESSAGE_SECRET");
        UMConfigure.setEncryptEnabled(true);
        UMShareAPI.get(this);
        // Kept in a public field so other code can reach the push settings and registration.
        mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setNotificationPlaySound(1);
        mPushAgent.setNotificationPlayLights(0);
        mPushAgent.setNotificationPlayVibrate(0);
        mPushAgent.setDisplayNotificationNumber(2);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Stores the push device token under deviceToken for later reads through SpUtil;
                // each successful registration overwrites it.
                SpUtil.putString(getApplicationContext(), "deviceToken", deviceToken);
                Log.e("hjjhjj", deviceToken);
            }
            @Override
            public void onFailure(String s, String s1) {
                Log.e("hjjhjj", "s-->" + s);
                Log.e("hjjhjj", "s1-->" + s1);
            }
        });
        mPushAgent.setMessageHandler(new UmengMessageHandler() {

            @Override
            public Notification getNotification(final Context context, UMessage msg) {
                Notification notification;
                // builder_id 1 selects the custom notification_view layout, filled with the
                // message title, text and both icons; any other id uses the library's default
                // notification.
                switch (msg.builder_id) {
                    case 1://自定义消息的样式
                        Notification.Builder builder = new Notification.Builder(context);
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, msg));
                        myNotificationView.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, msg));

                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, msg))
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);

                        notification = builder.getNotification();
                        break;
                    default:
                        //默认是按照在通知栏里显示的样式来展示的。
                        notification = super.getNotification(context, msg);
                        break;
                }
                return notification;
            }

            // Both overrides only delegate to the library, keeping its default handling of custom
            // messages and incoming messages.
            @Override
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
                super.dealWithCustomMessage(context, uMessage);
            }

            @Override
            public void handleMessage(Context context, UMessage uMessage) {
                super.handleMessage(context, uMessage);
            }
        });

        notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {

                LogUtil.e("hjjhjj", "msg--->" + msg.extra.get("msgType"));

                // Messages without a msgType extra are ignored.
                if (msg.extra.get("msgType") == null) {
                    return;
                }
                System.out.println("---------------------------------------------");
                // Values 1 to 3 only show a toast with that number, 4 to 11 do nothing, and 12
                // opens CenterActivity. Any other value, such as "13", matches no branch and is
                // ignored.
                if (msg.extra.get("msgType").equals("1")) {
                    ToastUtils.showMsg("1");
                    Log.e("hjjhjj", "msgType-->" + msg.extra.get("msgType"));
                } else if (msg.extra.get("msgType").equals("2")) {
                    ToastUtils.showMsg("2");
                } else if (msg.extra.get("msgType").equals("3")) {
                    ToastUtils.showMsg("3");
                } else if (msg.extra.get("msgType").equals("4")) {
                } else if (msg.extra.get("msgType").equals("5")) {
                } else if (msg.extra.get("msgType").equals("6")) {
                } else if (msg.extra.get("msgType").equals("7")) {
                } else if (msg.extra.get("msgType").equals("8")) {
                } else if (msg.extra.get("msgType").equals("9")) {
                } else if (msg.extra.get("msgType").equals("10")) {
                } else if (msg.extra.get("msgType").equals("11")) {
                } else if (msg.extra.get("msgType").equals("12")) {
                    Intent intent = new Intent(BaseApplication.getContext(), CenterActivity.class);
                    // The click can arrive with no activity in front, and starting an activity
                    // from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        };

        mPushAgent.setNotificationClickHandler(notificationClickHandler);
        EZOpenSDK.showSDKLog(true);
    }

    /**
     * Preference keys shared by the session helpers below and by isLogin.
     */
    public static String AppFilePath = "app";
    public static String AUTHSTATUS = "AuthStatus";
    public static String NIKENAME = "NickName";
    public static String HEADIMG = "headImg";
    public static String TOKENID = "TokenId";
    public static String USERCODE = "UserCode";
    public static String USERID = "UserId";
    public static String USERPHONE = "UserPhone";
    public static String USERSTATUS = "UserStatus";
    public static String PAYMETHOD = "payMethod";
    public static String PWD = "Pwd";
    public static String REMEMBERPWD = "RememberPassword";
    public static String appointType;


    /**
     * Stored apart from the user fields; clearUser resets it to false.
     */
    public void setIsRememberPassword(boolean flag) {
        SpUtil.putBoolean(getContext(), REMEMBERPWD, flag);
    }

    public boolean getIsRememberPassword() {
        return SpUtil.getBoolean(getContext(), REMEMBERPWD);
    }

    /**
     * Writes ten fields from the bean to their keys, one call at a time. A null bean throws on the
     * first getter, before anything is written.
     */
    public void saveUserBean(UserBean ub) {
        SpUtil.putString(getContext(), NIKENAME, ub.getNickName());
        SpUtil.putString(getContext(), HEADIMG, ub.getHeadImg());
        SpUtil.putString(getContext(), TOKENID, ub.getTokenId());
        SpUtil.putString(getContext(), USERCODE, ub.getUserCode());
        SpUtil.putString(getContext(), USERID, ub.getUserId());
        SpUtil.putString(getContext(), USERPHONE, ub.getUserPhone());
        SpUtil.putString(getContext(), USERSTATUS, ub.getUserStatus());
        SpUtil.putString(getContext(), PAYMETHOD, ub.getPayMethod());
        SpUtil.putString(getContext(), AUTHSTATUS, ub.getAuthStatus());
        SpUtil.putString(getContext(), PWD, ub.getPwd());
    }

    public void saveAuthState(String authstate) {
        SpUtil.putString(getContext(), AUTHSTATUS, authstate);
    }

    public void savePayMethod(String payMethod) {
        SpUtil.putString(getContext(), PAYMETHOD, payMethod);
    }

    /**
     * Blanks the session keys instead of removing them and leaves UserPhone untouched, so that
     * value remains after the call.
     */
    public void clearUser() {
        //个人信息
        SpUtil.putString(getContext(), NIKENAME, "");
        SpUtil.putString(getContext(), TOKENID, "");
        SpUtil.putString(getContext(), USERCODE, "");
        SpUtil.putString(getContext(), USERID, "");
        SpUtil.putString(getContext(), HEADIMG, "");
        SpUtil.putString(getContext(), USERSTATUS, "");
        SpUtil.putString(getContext(), PAYMETHOD, "");
        SpUtil.putString(getContext(), AUTHSTATUS, "");
        SpUtil.putString(getContext(), PWD, "");


        SpUtil.putBoolean(getContext(), REMEMBERPWD, false);
    }

    public boolean isLogin() {
        // Logged in means UserId is stored and not blank; after clearUser it is blank, so this
        // returns false.
        if (SpUtil.getString(getContext(), MyApplication.USERID) == null || SpUtil.getString(getContext(), MyApplication.USERID).equals("")) {
            return false;
        }
        return true;
    }

    public static MyApplication getInstance() {
        return instance;
    }

}
