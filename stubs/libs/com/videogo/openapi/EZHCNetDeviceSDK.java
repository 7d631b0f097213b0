/*
 * Stand-in for the EZVIZ camera SDK (EZHCNetDeviceSDK), written for this project from its
 * callers; not the vendor's code. The LAN device login never contacts the address it is given:
 * it answers as one local device (one analog channel starting at 1, IP channels numbered from 33)
 * for any user name and password; an empty user name or password throws BaseException with
 * ERROR_EMPTY_CREDENTIALS.
 */
package com.videogo.openapi;

import android.text.TextUtils;

import com.ezviz.hcnetsdk.EZLoginDeviceInfo;
import com.videogo.exception.BaseException;

public class EZHCNetDeviceSDK {

    private static final int ERROR_EMPTY_CREDENTIALS = 330001;

    private static EZHCNetDeviceSDK instance;

    private int nextLoginId;

    private EZHCNetDeviceSDK() {
    }

    public static synchronized EZHCNetDeviceSDK getInstance() {
        if (instance == null) {
            instance = new EZHCNetDeviceSDK();
        }
        return instance;
    }

    public synchronized EZLoginDeviceInfo loginDeviceWithUerName(String userName, String password,
                                                                 String deviceIp, int port) throws BaseException {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            throw new BaseException("user name or password is empty", ERROR_EMPTY_CREDENTIALS);
        }
        return new EZLoginDeviceInfo(nextLoginId++, 1, 0, 1, 33);
    }
}
