/*
 * Stand-in for the Umeng share SDK (ShareAction), written for this project from its callers; not
 * the vendor's code. share() hands the web link to the platform's app as the SDK does on a device:
 * when the app (WeChat com.tencent.mm, Weibo com.sina.weibo) is not installed the listener gets
 * onError with the reason; otherwise an ACTION_SEND text/plain intent (title and link) is started
 * for that app's package and the listener gets onStart and onResult.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        boolean weibo = platform == SHARE_MEDIA.SINA;
        String app = weibo ? "com.sina.weibo" : "com.tencent.mm";
        try {
            activity.getPackageManager().getPackageInfo(app, 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onError(platform, new Throwable(weibo ? "未安装微博" : "未安装微信"));
            return;
        }
        listener.onStart(platform);
        activity.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(app)
                .putExtra(Intent.EXTRA_TEXT, web.getTitle() + " " + web.getUrl()));
        listener.onResult(platform);
    }
}
