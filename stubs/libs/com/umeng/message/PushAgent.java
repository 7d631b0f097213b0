/*
 * Stand-in for the Umeng push SDK (PushAgent), written for this project from its callers; not the
 * vendor's code. Nothing leaves the process: register() answers onSuccess with a device token
 * made locally, and setAlias/deleteAlias keep the alias in memory and answer success through
 * their UTrack.ICallBack. The notification settings and handlers are not kept: no message ever
 * arrives. The agent belongs to one application context: getInstance with a new application (a
 * new test) starts from a clean state.
 */
package com.umeng.message;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final Context appContext;
    private String currentAlias;
    private String deviceToken;

    private PushAgent(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.appContext != app) {
            instance = new PushAgent(app);
        }
        return instance;
    }

    /** Makes a local device token (no server) and answers onSuccess with it. */
    public void register(IUmengRegisterCallback callback) {
        synchronized (this) {
            if (deviceToken == null) {
                deviceToken = (UUID.randomUUID().toString() + UUID.randomUUID().toString())
                        .replace("-", "").substring(0, 44);
            }
        }
        if (callback != null) {
            callback.onSuccess(deviceToken);
        }
    }

    /** Binds alias in memory; answers false only for an empty alias. */
    public void setAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        boolean ok = !TextUtils.isEmpty(alias) && !TextUtils.isEmpty(aliasType);
        if (ok) {
            synchronized (this) {
                currentAlias = alias;
            }
        }
        if (callback != null) {
            callback.onMessage(ok, ok ? "success" : "alias or alias type is empty");
        }
    }

    /** Unbinds alias when it is the one bound; answers false for an empty alias. */
    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        boolean ok = !TextUtils.isEmpty(alias) && !TextUtils.isEmpty(aliasType);
        if (ok) {
            synchronized (this) {
                if (alias.equals(currentAlias)) {
                    currentAlias = null;
                }
            }
        }
        if (callback != null) {
            callback.onMessage(ok, ok ? "success" : "alias or alias type is empty");
        }
    }

    public void setNotificationPlaySound(int mode) {
    }

    public void setNotificationPlayLights(int mode) {
    }

    public void setNotificationPlayVibrate(int mode) {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }
}
