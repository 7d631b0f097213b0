/*
 * Holds one sheep reservation record as fifteen string fields and lets it travel between Android
 * components as a Parcelable. The setters and getters only store and return references without
 * checks, so any field may be null. writeToParcel writes the fields in a fixed sequence, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence. Adding,
 * removing or reordering a field therefore has to be done identically in both places, or every
 * later value shifts into the wrong field.
 */
package com.bm.ymqy.mine.entitys;

import android.os.Parcel;
import android.os.Parcelable;

public class AppointBean implements Parcelable{

    /**
     * age --  年龄
     * appointName --  羊的名称
     * appointOrderId --  未来预定 订单ID
     * appointSheepId --  羊只ID
     * appointTime --  预计出栏时间
     * appointType --  预约羊只类型
     * classifyName --  羊的品种
     * gifImgUrl --  动态图片
     * growStage -- 列表未来预定所展示字段
     * growTime -- 预计生长天数
     * manageEndTime --  托管结束时间
     * remainDays -- 列表未来预定所展示字段
     * sex --  性别
     * sheepImg --  羊只图片
     * weight --  体重
     */

    private String age;
    private String appointName;
    private String appointOrderId;
    private String appointSheepId;
    private String appointTime;
    private String appointType;
    private String classifyName;
    private String gifImgUrl;
    private String growStage;
    /**
     * Like remainDays and weight, this is a count held as text; nothing here parses or validates
     * it, so callers must convert it themselves and handle null or non-numeric values.
     */
    private String growTime;
    private String manageEndTime;
    private String remainDays;
    private String sex;
    private String sheepImg;
    private String weight;

    public void setAge(String age) {
        this.age = age;
    }

    public String getAge() {
        return age;
    }

    public void setAppointName(String appointName) {
        this.appointName = appointName;
    }

    public String getAppointName() {
        return appointName;
    }

    public void setAppointOrderId(String appointOrderId) {
        this.appointOrderId = appointOrderId;
    }

    public String getAppointOrderId() {
        return appointOrderId;
    }

    public void setAppointSheepId(String appointSheepId) {
        this.appointSheepId = appointSheepId;
    }

    public String getAppointSheepId() {
        return appointSheepId;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointType(String appointType) {
        this.appointType = appointType;
    }

    public String getAppointType() {
        return appointType;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setGifImgUrl(String gifImgUrl) {
        this.gifImgUrl = gifImgUrl;
    }

    public String getGifImgUrl() {
        return gifImgUrl;
    }

    public void setGrowStage(String growStage) {
        this.growStage = growStage;
    }

    public String getGrowStage() {
        return growStage;
    }

    public void setGrowTime(String growTime) {
        this.growTime = growTime;
    }

    public String getGrowTime() {
        return growTime;
    }

    public void setManageEndTime(String manageEndTime) {
        this.manageEndTime = manageEndTime;
    }

    public String getManageEndTime() {
        return manageEndTime;
    }

    public void setRemainDays(String remainDays) {
        this.remainDays = remainDays;
    }

    public String getRemainDays() {
        return remainDays;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setSheepImg(String sheepImg) {
        this.sheepImg = sheepImg;
    }

    public String getSheepImg() {
        return sheepImg;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * This is the only declared constructor. It rebuilds an instance by calling readString fifteen
     * times, in the order writeToParcel wrote the fields. A null written by writeString reads back
     * as null, so null fields survive the round trip.
     */
    protected AppointBean(Parcel in) {
        age = in.readString();
        appointName = in.readString();
        appointOrderId = in.readString();
        appointSheepId = in.readString();
        appointTime = in.readString();
        appointType = in.readString();
        classifyName = in.readString();
        gifImgUrl = in.readString();
        growStage = in.readString();
        growTime = in.readString();
        manageEndTime = in.readString();
        remainDays = in.readString();
        sex = in.readString();
        sheepImg = in.readString();
        weight = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when unparceling. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of the requested
     * size whose slots are all null.
     */
    public static final Creator<AppointBean> CREATOR = new Creator<AppointBean>() {
        @Override
        public AppointBean createFromParcel(Parcel in) {
            return new AppointBean(in);
        }

        @Override
        public AppointBean[] newArray(int size) {
            return new AppointBean[size];
        }
    };

    /**
     * Returns 0 because the object writes only strings and no file descriptors into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field as a string in declaration order and ignores flags, since no field is
     * itself Parcelable. This order is the contract the Parcel constructor depends on: if sex were
     * written before remainDays here but read after it there, the sex text would land in
     * remainDays and the remaining-days text in sex.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(age);
        dest.writeString(appointName);
        dest.writeString(appointOrderId);
        dest.writeString(appointSheepId);
        dest.writeString(appointTime);
        dest.writeString(appointType);
        dest.writeString(classifyName);
        dest.writeString(gifImgUrl);
        dest.writeString(growStage);
        dest.writeString(growTime);
        dest.writeString(manageEndTime);
        dest.writeString(remainDays);
        dest.writeString(sex);
        dest.writeString(sheepImg);
        dest.writeString(weight);
    }
}
