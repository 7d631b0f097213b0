/*
 * Holds one address as eleven String properties, each read and written only through a getter and
 * setter pair, with no checks or conversion. Each region level is held twice, once as a code and
 * once as a name. The setters never update the matching field, so a caller that changes one must
 * also set the other to keep the pair consistent. Every field stays null until its setter runs.
 */
package com.bm.ymqy.mine.entitys;

/**
 * @describe <地址详情> 实体类 (appoint/mc/selectAddressDetail)
 * province, city and area are the region codes; provinceName, cityName and areaName their
 * display names. isDefault "0" marks the default address. All values are Strings.
 */
public class AddressDetailBean {

    private String addressDetail;
    private String area;
    private String areaName;
    private String city;
    private String cityName;
    /**
     * A String, so a test for the default address must compare with equals, and null then counts
     * as not default.
     */
    private String isDefault;
    private String phone;
    /**
     * province pairs with provinceName, city with cityName and area with areaName; changing a code
     * here leaves its name unchanged.
     */
    private String province;
    private String provinceName;
    /**
     * street and addressDetail are kept apart, and nothing in this class joins them with the
     * region names.
     */
    private String street;
    private String userName;

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }
    public String getAddressDetail() {
        return addressDetail;
    }

    public void setArea(String area) {
        this.area = area;
    }
    public String getArea() {
        return area;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
    public String getAreaName() {
        return areaName;
    }

    public void setCity(String city) {
        this.city = city;
    }
    public String getCity() {
        return city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
    public String getCityName() {
        return cityName;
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

    public void setProvince(String province) {
        this.province = province;
    }
    public String getProvince() {
        return province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
    public String getProvinceName() {
        return provinceName;
    }

    public void setStreet(String street) {
        this.street = street;
    }
    public String getStreet() {
        return street;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getUserName() {
        return userName;
    }

}
