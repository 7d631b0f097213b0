/*
 * Holds the logistics detail of one order: shipping and receiving addresses, order image and
 * number, phone, carrier, delivery status and a list of TrackBean entries for the route. The
 * strings and the list are set and read through plain accessors with no checks.
 */
package com.bm.ymqy.mine.entitys;

import java.util.List;

public class LogisticsDetailBean {

    /**
     * endAddress --  收货地址
     * orderImgUrl -- 订单图片
     * orderNum -- 订单编号
     * phone -- 电话
     * postCompany -- 邮寄公司
     * postStatus -- 物流状态
     * startAddress --  出货地址
     * trackList -- 物流轨迹
     */

    private String endAddress;
    private String orderImgUrl;
    private String orderNum;
    private String phone;
    private String postCompany;
    /**
     * postStatus is free text; nothing here restricts it to particular values or ties it to the
     * contents of trackList.
     */
    private String postStatus;
    private String startAddress;
    /**
     * The track list is kept by reference, in whatever order it was given, without copying or
     * sorting, and it may be null or empty.
     */
    private List<TrackBean> trackList;

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setOrderImgUrl(String orderImgUrl) {
        this.orderImgUrl = orderImgUrl;
    }

    public String getOrderImgUrl() {
        return orderImgUrl;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPostCompany(String postCompany) {
        this.postCompany = postCompany;
    }

    public String getPostCompany() {
        return postCompany;
    }

    public void setPostStatus(String postStatus) {
        this.postStatus = postStatus;
    }

    public String getPostStatus() {
        return postStatus;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setTrackList(List<TrackBean> trackList) {
        this.trackList = trackList;
    }

    public List<TrackBean> getTrackList() {
        return trackList;
    }

}
