package com.bm.library.data.upload;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One upload field: for a file, key is the form field and value the local path; for text, the
 * field and its value.
 */
public class UploadParam implements Parcelable {

	public String key;
	public String value;

	public UploadParam() {
	}

	protected UploadParam(Parcel in) {
		key = in.readString();
		value = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(key);
		dest.writeString(value);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<UploadParam> CREATOR = new Creator<UploadParam>() {
		@Override
		public UploadParam createFromParcel(Parcel in) {
			return new UploadParam(in);
		}

		@Override
		public UploadParam[] newArray(int size) {
			return new UploadParam[size];
		}
	};
}
