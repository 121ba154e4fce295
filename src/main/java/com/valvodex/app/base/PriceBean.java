/*
 * Price option that can be passed between screens as a Parcelable. Fields are written in a fixed
 * order and the Parcel constructor reads them back in exactly that order, so adding or reordering
 * a field means changing both together. is_choose carries the item's selection state.
 */
package com.valvodex.app.base;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceBean implements Parcelable {
    private String id = null;
    private String name = null;
    private String subName = null;
    private Integer type = null;
    private String explain = null;
    /**
     * Stored as a nullable Integer rather than int, so a missing price stays distinct from zero.
     */
    private Integer priceOrigin = null;
    private Integer price = null;
    private boolean is_choose = false;

    public PriceBean() {
    }

    protected PriceBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        subName = in.readString();
        // readValue with the Integer class loader mirrors writeValue and keeps null intact;
        // readInt could not.
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        explain = in.readString();
        priceOrigin = (Integer) in.readValue(Integer.class.getClassLoader());
        price = (Integer) in.readValue(Integer.class.getClassLoader());
        // Stored as one byte, 1 for true and 0 for false; any nonzero byte reads back as true.
        is_choose = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public Integer getPriceOrigin() {
        return priceOrigin;
    }

    public void setPriceOrigin(Integer priceOrigin) {
        this.priceOrigin = priceOrigin;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public boolean isIs_choose() {
        return is_choose;
    }

    public void setIs_choose(boolean is_choose) {
        this.is_choose = is_choose;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.subName);
        // writeValue tags the value with its type, so a null Integer survives the round trip.
        dest.writeValue(this.type);
        dest.writeString(this.explain);
        dest.writeValue(this.priceOrigin);
        dest.writeValue(this.price);
        dest.writeByte(this.is_choose ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances from a parcel through the Parcel constructor; newArray sizes the array
     * for typed-array reads.
     */
    public static final Creator<PriceBean> CREATOR = new Creator<PriceBean>() {
        @Override
        public PriceBean createFromParcel(Parcel source) {
            return new PriceBean(source);
        }

        @Override
        public PriceBean[] newArray(int size) {
            return new PriceBean[size];
        }
    };
}
