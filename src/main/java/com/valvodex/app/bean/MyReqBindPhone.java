/*
 * Carries four nullable strings across an Intent. writeToParcel flattens them in field order, and
 * CREATOR rebuilds the object through the Parcel constructor, so together the two sequences define
 * the wire format. Callers fill an empty instance through the setters before it is sent.
 */
package com.valvodex.app.bean;

import android.os.Parcel;

/**
 * Parcelable holder of a third-party sign-in (mark "qq"/"wx"/"wb", openid, nickname, head), passed
 * from LoginActivity to BindPhoneActivity as the "Login" extra.
 */
public class MyReqBindPhone implements android.os.Parcelable {

    private String mark = null;
    private String openid = null;
    private String nickname = null;
    private String head = null;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public MyReqBindPhone() {

    }

    /**
     * The read order must mirror writeToParcel: mark, openid, nickname, head.
     */
    protected MyReqBindPhone(Parcel in) {
        this.mark = in.readString();
        this.openid = in.readString();
        this.nickname = in.readString();
        this.head = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString keeps a null field null on the receiving side. A new field must be written
        // at the same position here as it is read in the Parcel constructor.
        dest.writeString(this.mark);
        dest.writeString(this.openid);
        dest.writeString(this.nickname);
        dest.writeString(this.head);
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparcelling. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<MyReqBindPhone> CREATOR = new Creator<MyReqBindPhone>() {
        @Override
        public MyReqBindPhone createFromParcel(Parcel source) {
            return new MyReqBindPhone(source);
        }

        @Override
        public MyReqBindPhone[] newArray(int size) {
            return new MyReqBindPhone[size];
        }
    };
}
