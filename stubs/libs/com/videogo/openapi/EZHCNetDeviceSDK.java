/*
 * Stand-in for the EZVIZ camera SDK (EZHCNetDeviceSDK), written for this project from its
 * callers; not the vendor's code. The LAN device login never contacts the address it is given:
 * it answers as the one local device set with setDevice (by default: any non-empty password,
 * one analog channel starting at 1). An empty user name or password throws BaseException with
 * ERROR_EMPTY_CREDENTIALS, a password other than the device's ERROR_WRONG_PASSWORD.
 */
package com.videogo.openapi;

import android.text.TextUtils;

import com.ezviz.hcnetsdk.EZLoginDeviceInfo;
import com.videogo.exception.BaseException;

public class EZHCNetDeviceSDK {

    public static final int ERROR_EMPTY_CREDENTIALS = 330001;
    public static final int ERROR_WRONG_PASSWORD = 330002;

    private static EZHCNetDeviceSDK instance;

    private int nextLoginId;
    private String devicePassword;
    private int chanNum = 1;
    private int ipChanNum;
    private int startChan = 1;

    private EZHCNetDeviceSDK() {
    }

    public static synchronized EZHCNetDeviceSDK getInstance() {
        if (instance == null) {
            instance = new EZHCNetDeviceSDK();
        }
        return instance;
    }

    /** For tests: the device that answers logins (password null = any). */
    public synchronized void setDevice(String password, int chanNum, int ipChanNum, int startChan) {
        this.devicePassword = password;
        this.chanNum = chanNum;
        this.ipChanNum = ipChanNum;
        this.startChan = startChan;
    }

    public synchronized EZLoginDeviceInfo loginDeviceWithUerName(String userName, String password,
                                                                 String deviceIp, int port) throws BaseException {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            throw new BaseException("user name or password is empty", ERROR_EMPTY_CREDENTIALS);
        }
        if (devicePassword != null && !devicePassword.equals(password)) {
            throw new BaseException("用户名或密码错误", ERROR_WRONG_PASSWORD);
        }
        return new EZLoginDeviceInfo(nextLoginId++, chanNum, ipChanNum, startChan);
    }
}
