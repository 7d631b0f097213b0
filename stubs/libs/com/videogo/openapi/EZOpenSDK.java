/*
 * Stand-in for the EZVIZ camera SDK (EZOpenSDK), written for this project from its callers; not
 * the vendor's code. A plain local device: it opens no connection and contacts no address.
 * It holds the access token (its value is null until setAccessToken) and creates stand-in
 * EZPlayers; setting a video level or a PTZ command needs a device serial and does nothing else.
 */
package com.videogo.openapi;

import android.app.Application;
import android.text.TextUtils;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZAccessToken;

public class EZOpenSDK {

    /** Error code used when a call names no device. */
    private static final int ERROR_NO_DEVICE = 400002;

    private static EZOpenSDK instance;
    private static boolean logEnabled;

    private final EZAccessToken accessToken = new EZAccessToken();
    private Application application;

    private EZOpenSDK() {
    }

    /**
     * Records the application; always succeeds. A different application (a new test) starts from
     * a clean state.
     */
    public static synchronized boolean initLib(Application application, String appKey, String apiUrl) {
        if (instance != null && instance.application != null && instance.application != application) {
            instance = null;
        }
        EZOpenSDK sdk = getInstance();
        sdk.application = application;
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

    public void setAccessToken(String token) {
        accessToken.setAccessToken(token);
    }

    /** Never null; its getAccessToken() is null until setAccessToken. */
    public EZAccessToken getEZAccessToken() {
        return accessToken;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer();
    }

    public EZPlayer createPlayerWithUserId(int userId, int cameraNo, int streamType) {
        return new EZPlayer();
    }

    /** Fails only when no device serial is given. */
    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        if (TextUtils.isEmpty(deviceSerial)) {
            throw new BaseException("no device serial", ERROR_NO_DEVICE);
        }
        return true;
    }

    /** Fails only when no device serial is given. */
    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        if (TextUtils.isEmpty(deviceSerial)) {
            throw new BaseException("no device serial", ERROR_NO_DEVICE);
        }
        return true;
    }
}
