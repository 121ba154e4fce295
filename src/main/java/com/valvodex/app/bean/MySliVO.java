/*
 * Holds an Integer id and a String name, and sends them through an Android Parcel by writing the
 * id, then the name, and reading them back in that order.
 */
package com.valvodex.app.bean;

import android.os.Parcel;

public class MySliVO implements android.os.Parcelable {

    private Integer id = null;
    private String name = null;
    /**
     * @return the id
     */
    public Integer getId() {
        return id;
    }
    /**
     * @param id the id to set
     */
    public void setId(Integer id) {
        this.id = id;
    }
    /**
     * @return the name
     */
    public String getName() {
        return name;
    }
    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    public MySliVO (){

    }

    protected MySliVO(Parcel in) {
        // readValue with the Integer class loader returns the tagged value that writeValue stored,
        // so a null id comes back as null rather than zero.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
    }

    /**
     * The Parcelable framework finds this static CREATOR field by name and uses it to rebuild
     * single instances and typed arrays.
     */
    public static final Creator<MySliVO> CREATOR = new Creator<MySliVO>() {
        @Override
        public MySliVO createFromParcel(Parcel source) {
            return new MySliVO(source);
        }

        @Override
        public MySliVO[] newArray(int size) {
            return new MySliVO[size];
        }
    };
}
