/*
 * Holds one page of adoption videos as parsed from the server and lets each video travel between
 * screens inside an Intent. The outer bean only wraps the list. The nested item implements
 * Parcelable by writing its four text fields and rebuilding them through CREATOR in the same
 * order.
 */
package com.bm.ymqy.find.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of discover/mc/selectAppointVideoList (paged adoption videos).
 */
public class VideoListBean {

    /**
     * Stays null until set; nothing here replaces a missing list with an empty one.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Parcelable: handed to RenYangDetailActivity under "item".
     */
    public static class DataListBean implements Parcelable {

        /**
         * The creation time is kept as text, not parsed into a date.
         */
        private String ctimeVal;
        private String title;
        private String videoContent;
        private String videoUrl;

        public String getCtimeVal() {
            return ctimeVal;
        }

        public void setCtimeVal(String ctimeVal) {
            this.ctimeVal = ctimeVal;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideoContent() {
            return videoContent;
        }

        public void setVideoContent(String videoContent) {
            this.videoContent = videoContent;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them.
         */
        protected DataListBean(Parcel in) {
            // Parcel values carry no names, so swapping two reads here, or two writes below, swaps
            // those fields on the receiving side.
            ctimeVal = in.readString();
            title = in.readString();
            videoContent = in.readString();
            videoUrl = in.readString();
        }

        /**
         * Empty item with every field null, for code that fills it through setters.
         */
        public DataListBean() {
        }

        /**
         * Android looks up this static field by name to rebuild items from a Parcel; newArray
         * supplies typed arrays of them.
         */
        public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
            @Override
            public DataListBean createFromParcel(Parcel in) {
                return new DataListBean(in);
            }

            @Override
            public DataListBean[] newArray(int size) {
                return new DataListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 because the item holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and readString returns it as null, so missing fields come
            // back as null.
            dest.writeString(ctimeVal);
            dest.writeString(title);
            dest.writeString(videoContent);
            dest.writeString(videoUrl);
        }
    }
}
