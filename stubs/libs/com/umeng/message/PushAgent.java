/*
 * Stand-in for the Umeng push SDK (PushAgent), written for this project from its callers; not the
 * vendor's code. Nothing leaves the process: register() answers onSuccess with a device token
 * made locally, and setAlias/deleteAlias keep the alias in memory and answer success through
 * their UTrack.ICallBack. Tests read the state through the static getters (getCurrentAlias,
 * getAlias, getDeviceToken). The agent belongs to one application context: getInstance with a
 * new application (a new test) starts from a clean state.
 */
package com.umeng.message;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final Context appContext;
    private final Map<String, String> aliases = new LinkedHashMap<String, String>();
    private String currentAlias;
    private String deviceToken;
    private int notificationPlaySound;
    private int notificationPlayLights;
    private int notificationPlayVibrate;
    private int displayNotificationNumber;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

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

    /** Binds alias under aliasType in memory; answers false only for an empty alias. */
    public void setAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        boolean ok = !TextUtils.isEmpty(alias) && !TextUtils.isEmpty(aliasType);
        if (ok) {
            synchronized (this) {
                aliases.put(aliasType, alias);
                currentAlias = alias;
            }
        }
        if (callback != null) {
            callback.onMessage(ok, ok ? "success" : "alias or alias type is empty");
        }
    }

    /** Removes alias from aliasType when it is the one bound there; answers false for an empty alias. */
    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        boolean ok = !TextUtils.isEmpty(alias) && !TextUtils.isEmpty(aliasType);
        if (ok) {
            synchronized (this) {
                if (alias.equals(aliases.get(aliasType))) {
                    aliases.remove(aliasType);
                }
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
        notificationPlaySound = mode;
    }

    public void setNotificationPlayLights(int mode) {
        notificationPlayLights = mode;
    }

    public void setNotificationPlayVibrate(int mode) {
        notificationPlayVibrate = mode;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public int getNotificationPlaySound() {
        return notificationPlaySound;
    }

    public int getNotificationPlayLights() {
        return notificationPlayLights;
    }

    public int getNotificationPlayVibrate() {
        return notificationPlayVibrate;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    // ---- static readers for tests ----

    /** The alias most recently bound and not deleted since, or null. */
    public static synchronized String getCurrentAlias() {
        return instance == null ? null : instance.currentAlias;
    }

    /** The alias bound under aliasType, or null. */
    public static synchronized String getAlias(String aliasType) {
        return instance == null ? null : instance.aliases.get(aliasType);
    }

    /** The device token handed out by register(), or null before it. */
    public static synchronized String getDeviceToken() {
        return instance == null ? null : instance.deviceToken;
    }
}
