/*
 * Address record that can be passed between Android components inside a Parcel. writeToParcel
 * writes its six strings in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. Adding or moving a field therefore means changing both
 * methods at the same position.
 */
package com.bm.ymqy.mine.entitys;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressBeen implements Parcelable {

    /**
     * addressDetailBusi	string	详细地址（商家输入）
     * addressDetailMc	string	详细地址
     * addressId	string	地址id
     * isDefault	string	否默认
     * phone	string	电话
     * userName	string	用户名
     */

    private String addressDetailBusi;
    private String addressDetailMc;
    private String addressId;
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

    /**
     * isDefault is a String, not a boolean, so any default check has to compare its text.
     */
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

    /**
     * This is the only declared constructor, so there is no no-argument one; objects come from
     * CREATOR or from code in this package or a subclass. The reads must follow the write order in
     * writeToParcel exactly: swapping two lines would silently put, say, the phone into isDefault.
     */
    protected AddressBeen(Parcel in) {
        addressDetailBusi = in.readString();
        addressDetailMc = in.readString();
        addressId = in.readString();
        isDefault = in.readString();
        phone = in.readString();
        userName = in.readString();
    }

    /**
     * Parcelable needs this static field named CREATOR to rebuild objects; newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<AddressBeen> CREATOR = new Creator<AddressBeen>() {
        @Override
        public AddressBeen createFromParcel(Parcel in) {
            return new AddressBeen(in);
        }

        @Override
        public AddressBeen[] newArray(int size) {
            return new AddressBeen[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means none of the written contents are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressDetailBusi);
        dest.writeString(addressDetailMc);
        dest.writeString(addressId);
        dest.writeString(isDefault);
        dest.writeString(phone);
        dest.writeString(userName);
    }
}
