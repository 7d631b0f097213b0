/*
 * Holds a user's profile as eleven String properties with getter and setter pairs and no
 * validation. Province and city are each held as a code and a name. The setters do not change the
 * matching field, so the caller must keep each pair consistent. Every field is null until its
 * setter is called.
 */
package com.bm.ymqy.mine.entitys;

/**
 * @describe <个人资料> 实体类 (personal/mc/selectUserInfo)
 * sex: "0" female, "1" male, anything else private. provinceId and cityId are region codes,
 * provinceName and cityName their display names. All values are Strings.
 */
public class PersonalDataBean {

    /**
     * Kept as unparsed text; no date format is checked here.
     */
    private String birthday;
    private String cityId;
    private String cityName;
    private String headImg;
    private String nickName;
    private String profession;
    private String provinceId;
    private String provinceName;
    /**
     * A null or empty value falls under the rule above for anything other than "0" or "1", so it
     * reads as private.
     */
    private String sex;
    private String specialSign;
    private String userCode;

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
    public String getBirthday() {
        return birthday;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
    public String getCityId() {
        return cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
    public String getCityName() {
        return cityName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
    public String getHeadImg() {
        return headImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public String getNickName() {
        return nickName;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }
    public String getProfession() {
        return profession;
    }

    /**
     * Changing provinceId leaves cityId untouched, so a caller picking a new province must also
     * reset the city pair.
     */
    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
    public String getProvinceName() {
        return provinceName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
    public String getSex() {
        return sex;
    }

    public void setSpecialSign(String specialSign) {
        this.specialSign = specialSign;
    }
    public String getSpecialSign() {
        return specialSign;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
    public String getUserCode() {
        return userCode;
    }
}
