package com.bm.ymqy.mine.entitys;

import java.util.List;

/**
 * Holder with no defaults: the lists and strings stay null until set. Lists are kept by reference
 * rather than copied.
 */
public class WonderlandInfoBean {

    private List<DeviceBean> deviceList;
    /**
     * The time and price values are held as unparsed text.
     */
    private String perTime;
    private String priceExplain;
    private String serverPrice;
    private List<SheepWiBean> sheepList;

    public void setDeviceList(List<DeviceBean> deviceList) {
        this.deviceList = deviceList;
    }

    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }

    public void setPerTime(String perTime) {
        this.perTime = perTime;
    }

    public String getPerTime() {
        return perTime;
    }

    public void setPriceExplain(String priceExplain) {
        this.priceExplain = priceExplain;
    }

    public String getPriceExplain() {
        return priceExplain;
    }

    public void setServerPrice(String serverPrice) {
        this.serverPrice = serverPrice;
    }

    public String getServerPrice() {
        return serverPrice;
    }

    public void setSheepList(List<SheepWiBean> sheepList) {
        this.sheepList = sheepList;
    }

    public List<SheepWiBean> getSheepList() {
        return sheepList;
    }
}
