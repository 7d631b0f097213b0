/*
 * Stand-in for the Umeng share SDK (ShareAction), written for this project from its callers; not
 * the vendor's code. share() starts no other app and sends nothing: it records the share
 * (platform and web link with its title), then calls the listener's onStart and onResult. The
 * last share stays readable for tests through getLastShare().
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static ShareAction lastShare;
    private static int shareCount;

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
        synchronized (ShareAction.class) {
            lastShare = this;
            shareCount++;
        }
        if (listener != null) {
            listener.onStart(platform);
            listener.onResult(platform);
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public UMWeb getWeb() {
        return web;
    }

    /** The link shared, or null when no web media was given. */
    public String getUrl() {
        return web == null ? null : web.getUrl();
    }

    /** The title shared, or null when no web media was given. */
    public String getTitle() {
        return web == null ? null : web.getTitle();
    }

    // ---- static readers for tests ----

    /** The last ShareAction whose share() ran, or null. */
    public static synchronized ShareAction getLastShare() {
        return lastShare;
    }

    public static synchronized int getShareCount() {
        return shareCount;
    }

    public static synchronized void clearShares() {
        lastShare = null;
        shareCount = 0;
    }
}
