package com.valvodex.app.bean;

import android.os.Parcel;

/**
 * Parcelable copy of a car brand (id, name, logo and initial letter), passed back from the brand
 * list as the "SELECTBRAND" result.
 */
public class MyBrandVO implements android.os.Parcelable {

    private Integer id = null;
    private String name = null;
    private String img = null;
    private String ini = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * @return the initial letter the brand list is grouped and indexed by
     */
    public String getIni() {
        return ini;
    }

    public void setIni(String ini) {
        this.ini = ini;
    }

    public MyBrandVO() {

    }

    /**
     * The read order must mirror writeToParcel: id, name, img, ini.
     */
    protected MyBrandVO(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.img = in.readString();
        this.ini = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue allows a null id.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.ini);
    }

    public static final Creator<MyBrandVO> CREATOR = new Creator<MyBrandVO>() {
        @Override
        public MyBrandVO createFromParcel(Parcel source) {
            return new MyBrandVO(source);
        }

        @Override
        public MyBrandVO[] newArray(int size) {
            return new MyBrandVO[size];
        }
    };
}
