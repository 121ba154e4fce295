package com.valvodex.app.bean;

import android.graphics.Bitmap;
import android.os.Parcel;

/**
 * The bitmap is written to the parcel through writeValue, which stores a type tag before it, and
 * the title after it.
 */
public class LocationBean implements android.os.Parcelable  {


    Bitmap bitmap;
    String title;

    public LocationBean(Bitmap bitmap, String title) {
        this.bitmap = bitmap;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.bitmap);
        dest.writeString(this.title);
    }

    public static final android.os.Parcelable.Creator<LocationBean> CREATOR = new android.os.Parcelable.Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel in) {
            return new LocationBean((Bitmap) in.readValue(Bitmap.class.getClassLoader()), in.readString());
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };

}
