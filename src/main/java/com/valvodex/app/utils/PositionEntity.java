/*
 * Location record, with coordinates and address text, that Android can pass between components as
 * a Parcelable.
 */
package com.valvodex.app.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class PositionEntity implements Parcelable {

    /**
     * Coordinates as copied from AMapLocation; the string fields default to null and may stay
     * null, e.g. address when a fix has no address text.
     */
    public double latitue;
    public double longitude;

    public String address;
    public String adAddress;
    public String snippet;

    public String city;
    public String township;

    public PositionEntity() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitue);
        dest.writeDouble(longitude);
        dest.writeString(address);
        dest.writeString(adAddress);
        dest.writeString(snippet);
        dest.writeString(city);
        dest.writeString(township);
    }

    /**
     * Reads must follow writeToParcel exactly, two doubles then five strings in the same order;
     * changing one side alone shifts every later value.
     */
    protected PositionEntity(Parcel in) {
        latitue = in.readDouble();
        longitude = in.readDouble();
        address = in.readString();
        adAddress = in.readString();
        snippet = in.readString();
        city = in.readString();
        township = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls CREATOR to rebuild instances and arrays when unparcelling.
     */
    public static final Creator<PositionEntity> CREATOR = new Creator<PositionEntity>() {
        @Override
        public PositionEntity createFromParcel(Parcel in) {
            return new PositionEntity(in);
        }

        @Override
        public PositionEntity[] newArray(int size) {
            return new PositionEntity[size];
        }
    };

    @Override
    public String toString() {
        // Null strings print as 'null' inside the quotes.
        return "PositionEntity{" +
                "latitue=" + latitue +
                ", longitude=" + longitude +
                ", address='" + address + '\'' +
                ", adAddress='" + adAddress + '\'' +
                ", snippet='" + snippet + '\'' +
                ", city='" + city + '\'' +
                ", township='" + township + '\'' +
                '}';
    }
}
