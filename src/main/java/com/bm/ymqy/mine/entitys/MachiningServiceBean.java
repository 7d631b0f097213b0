/*
 * Carries six String values through getters and setters, with no conversion: an address with its
 * id, the contact name and phone, and two amounts.
 */
package com.bm.ymqy.mine.entitys;

/**
 * @describe <加工服务信息> 实体类 (appoint/mc/selectHandingInfo)
 * The default delivery address plus the processing price and freight. hangingPrice and freight
 * are Strings that MachiningServiceActivity parses with Float.parseFloat.
 */
public class MachiningServiceBean {

    private String addressDetail;
    private String addressId;
    /**
     * Kept as text; Float.parseFloat turns "12.5" into 12.5f, but it throws NullPointerException
     * on null and NumberFormatException on non-numeric text, so a caller must guard the value
     * first.
     */
    private String freight;
    /**
     * The same parsing rule applies as for freight; the setter accepts any text, so a bad value
     * shows up only when it is parsed.
     */
    private String hangingPrice;
    private String phone;
    private String userName;

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }
    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
    public String getAddressId() {
        return addressId;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }
    public String getFreight() {
        return freight;
    }

    public void setHangingPrice(String hangingPrice) {
        this.hangingPrice = hangingPrice;
    }
    public String getHangingPrice() {
        return hangingPrice;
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
