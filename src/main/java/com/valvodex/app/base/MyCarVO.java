/*
 * CarVO with an added selection flag, made Parcelable so it can travel in intents and bundles.
 * Only that flag is written and read, as a single byte. The fields inherited from CarVO therefore
 * come back as the CarVO constructor leaves them after unparceling.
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
        dest.writeByte(this.seletor ? (byte) 1 : (byte) 0);
    }

    public MyCarVO() {
    }

    protected MyCarVO(Parcel in) {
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
