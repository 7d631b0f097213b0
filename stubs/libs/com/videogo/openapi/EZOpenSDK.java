/*
 * Stand-in for the EZVIZ camera SDK (EZOpenSDK), written for this project from its callers; not
 * the vendor's code. A plain local device: it opens no connection and contacts no address.
 * It holds the access token (its value is null until setAccessToken), creates stand-in
 * EZPlayers, and records the last video level and PTZ command so tests can read them.
 */
package com.videogo.openapi;

import android.app.Application;
import android.text.TextUtils;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZAccessToken;

public class EZOpenSDK {

    /** Error code used when a call names no device. */
    public static final int ERROR_NO_DEVICE = 400002;

    private static EZOpenSDK instance;
    private static boolean logEnabled;

    private final EZAccessToken accessToken = new EZAccessToken();
    private Application application;
    private String appKey;
    private boolean initialized;
    private int lastVideoLevel = -1;
    private EZConstants.EZPTZCommand lastPtzCommand;
    private EZConstants.EZPTZAction lastPtzAction;
    private int lastPtzSpeed;

    private EZOpenSDK() {
    }

    /**
     * Records the application and app key; always succeeds. A different application (a new test)
     * starts from a clean state.
     */
    public static synchronized boolean initLib(Application application, String appKey, String apiUrl) {
        if (instance != null && instance.application != null && instance.application != application) {
            instance = null;
        }
        EZOpenSDK sdk = getInstance();
        sdk.application = application;
        sdk.appKey = appKey;
        sdk.initialized = true;
        return true;
    }

    public static void showSDKLog(boolean show) {
        logEnabled = show;
    }

    public static boolean isSDKLogShown() {
        return logEnabled;
    }

    public static synchronized EZOpenSDK getInstance() {
        if (instance == null) {
            instance = new EZOpenSDK();
        }
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAccessToken(String token) {
        accessToken.setAccessToken(token);
    }

    /** Never null; its getAccessToken() is null until setAccessToken. */
    public EZAccessToken getEZAccessToken() {
        return accessToken;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    public EZPlayer createPlayerWithUserId(int userId, int cameraNo, int streamType) {
        return new EZPlayer(userId, cameraNo, streamType);
    }

    /** Records the level for the device; fails only when no device serial is given. */
    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        if (TextUtils.isEmpty(deviceSerial)) {
            throw new BaseException("no device serial", ERROR_NO_DEVICE);
        }
        synchronized (this) {
            lastVideoLevel = videoLevel;
        }
        return true;
    }

    /** Records the PTZ command; fails only when no device serial is given. */
    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        if (TextUtils.isEmpty(deviceSerial)) {
            throw new BaseException("no device serial", ERROR_NO_DEVICE);
        }
        synchronized (this) {
            lastPtzCommand = command;
            lastPtzAction = action;
            lastPtzSpeed = speed;
        }
        return true;
    }

    public synchronized int getLastVideoLevel() {
        return lastVideoLevel;
    }

    public synchronized EZConstants.EZPTZCommand getLastPtzCommand() {
        return lastPtzCommand;
    }

    public synchronized EZConstants.EZPTZAction getLastPtzAction() {
        return lastPtzAction;
    }

    public synchronized int getLastPtzSpeed() {
        return lastPtzSpeed;
    }
}
