/*
 * Stand-in for the EZVIZ camera SDK (EZLoginDeviceInfo), written for this project from its
 * callers; not the vendor's code. What a LAN device login returns: login id and channel counts.
 */
package com.ezviz.hcnetsdk;

public class EZLoginDeviceInfo {

    private final int loginId;
    private final int byChanNum;
    private final int byIPChanNum;
    private final int byStartChan;
    private final int byStartDChan;

    public EZLoginDeviceInfo(int loginId, int byChanNum, int byIPChanNum, int byStartChan, int byStartDChan) {
        this.loginId = loginId;
        this.byChanNum = byChanNum;
        this.byIPChanNum = byIPChanNum;
        this.byStartChan = byStartChan;
        this.byStartDChan = byStartDChan;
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

    /** First analog channel number. */
    public int getByStartChan() {
        return byStartChan;
    }

    /** First IP channel number. */
    public int getByStartDChan() {
        return byStartDChan;
    }
}
