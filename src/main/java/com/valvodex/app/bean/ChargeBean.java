/*
 * Moves a price, a real recharge amount, a selection flag and an id between Android components by
 * writing them to a Parcel and reading them back in the same order.
 */
package com.valvodex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChargeBean implements android.os.Parcelable {

    String price;
    String realRecharge;  //实际充值金额
    boolean isScelet;
    Integer id;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRealRecharge() {
        return realRecharge;
    }

    public void setRealRecharge(String realRecharge) {
        this.realRecharge = realRecharge;
    }

    public boolean isScelet() {
        return isScelet;
    }

    public void setScelet(boolean scelet) {
        isScelet = scelet;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.price);
        dest.writeString(this.realRecharge);
        // A boolean is stored as one byte, 1 or 0, and the parcel constructor reads any nonzero
        // byte back as true.
        dest.writeByte(this.isScelet ? (byte) 1 : (byte) 0);
        // writeValue stores a type tag before the number, so a null id survives the round trip,
        // which writeInt would not allow.
        dest.writeValue(this.id);
    }

    public ChargeBean() {
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them, because reordering
     * either side assigns every later value to the wrong field.
     */
    protected ChargeBean(Parcel in) {
        this.price = in.readString();
        this.realRecharge = in.readString();
        this.isScelet = in.readByte() != 0;
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChargeBean> CREATOR = new Parcelable.Creator<ChargeBean>() {
        @Override
        public ChargeBean createFromParcel(Parcel source) {
            return new ChargeBean(source);
        }

        @Override
        public ChargeBean[] newArray(int size) {
            return new ChargeBean[size];
        }
    };
}
