package com.bm.ymqy.mine.entitys;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @describe <示例图片> 实体类
 * Element of photoList in the *ServiceBean replies; travels to PhotoExampleActivity as a
 * Parcelable ArrayList under "photoList".
 */
public class PhotoBean implements Parcelable {

    private String imgName;
    private String imgUrl;

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }
    public String getImgName() {
        return imgName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected PhotoBean(Parcel in) {
        imgName = in.readString();
        imgUrl = in.readString();
    }

    public PhotoBean() {
    }

    public static final Creator<PhotoBean> CREATOR = new Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel in) {
            return new PhotoBean(in);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgName);
        dest.writeString(imgUrl);
    }
}
