/*
 * Stand-in for the EZVIZ camera SDK (EZLoginDeviceInfo), written for this project from its
 * callers; not the vendor's code. What a LAN device login returns: login id and channel counts.
 */
package com.ezviz.hcnetsdk;

public class EZLoginDeviceInfo {

    private final int loginId;
    private final int byChanNum;
    private final int byIPChanNum;
    private final int byStartDChan;
    private final String deviceIp;
    private final int port;

    public EZLoginDeviceInfo(int loginId, int byChanNum, int byIPChanNum, int byStartDChan,
                             String deviceIp, int port) {
        this.loginId = loginId;
        this.byChanNum = byChanNum;
        this.byIPChanNum = byIPChanNum;
        this.byStartDChan = byStartDChan;
        this.deviceIp = deviceIp;
        this.port = port;
    }

    public int getLoginId() {
        return loginId;
    }

    /** Analog channel count. */
    public int getByChanNum() {
        return byChanNum;
    }

    /** IP channel count. */
    public int getByIPChanNum() {
        return byIPChanNum;
    }

    /** First channel number. */
    public int getByStartDChan() {
        return byStartDChan;
    }

    /** The address named at login (never contacted). */
    public String getDeviceIp() {
        return deviceIp;
    }

    public int getPort() {
        return port;
    }
}
