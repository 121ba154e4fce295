/*
 * CarVO with an added selection flag, made Parcelable so it can travel in intents and bundles.
 * The fields inherited from CarVO are written and read first, then the flag as a single byte.
 */
package com.valvodex.app.base;

import android.os.Parcel;
import android.os.Parcelable;

import io.swagger.client.model.CarVO;

public class MyCarVO extends CarVO implements Parcelable {
    private boolean seletor;

    public boolean isSeletor() {
        return seletor;
    }

    public void setSeletor(boolean seletor) {
        this.seletor = seletor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getId());
        dest.writeString(getPlate());
        dest.writeString(getBrand());
        dest.writeString(getBrandImg());
        dest.writeString(getType());
        dest.writeString(getYear());
        dest.writeValue(getIsLimit());
        dest.writeByte(this.seletor ? (byte) 1 : (byte) 0);
    }

    public MyCarVO() {
    }

    protected MyCarVO(Parcel in) {
        setId(in.readString());
        setPlate(in.readString());
        setBrand(in.readString());
        setBrandImg(in.readString());
        setType(in.readString());
        setYear(in.readString());
        setIsLimit((Integer) in.readValue(Integer.class.getClassLoader()));
        this.seletor = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyCarVO> CREATOR = new Creator<MyCarVO>() {
        @Override
        public MyCarVO createFromParcel(Parcel source) {
            return new MyCarVO(source);
        }

        @Override
        public MyCarVO[] newArray(int size) {
            return new MyCarVO[size];
        }
    };
}
