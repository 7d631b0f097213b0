package com.bm.ymqy.mine.entitys;

/**
 * @describe <身临其境设备> 实体类 (element of WonderlandInfoBean.deviceList, appoint/mc/selectDeviceList)
 * No caller in the first commit reads a member; the fields follow the keys the wonderland
 * requests use (deviceId for selectDeviceStatus/payment, deviceStatus/statusName as returned by
 * the status poll).
 */
public class DeviceBean {

    private String deviceId;
    private String deviceName;
    private String deviceStatus;
    private String statusName;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }
    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
    public String getStatusName() {
        return statusName;
    }
}
