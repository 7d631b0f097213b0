/*
 * Holds one delivery address as six String fields with plain accessors; OrderDetailBean carries
 * one of these next to its order info and goods list.
 */
package com.bm.ymqy.mine.entitys;

public class OrderAddressBean {

    /**
     * addressDetailBusi and addressDetailMc are two separate strings, and nothing here joins them
     * or keeps them consistent.
     */
    private String addressDetailBusi;
    private String addressDetailMc;
    private String addressId;
    /**
     * isDefault is text, not a boolean, so callers compare its value as a string, and null means
     * it was never set.
     */
    private String isDefault;
    private String phone;
    private String userName;

    public void setAddressDetailBusi(String addressDetailBusi) {
        this.addressDetailBusi = addressDetailBusi;
    }

    public String getAddressDetailBusi() {
        return addressDetailBusi;
    }

    public void setAddressDetailMc(String addressDetailMc) {
        this.addressDetailMc = addressDetailMc;
    }

    public String getAddressDetailMc() {
        return addressDetailMc;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
