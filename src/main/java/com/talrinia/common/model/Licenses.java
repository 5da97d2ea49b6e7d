/*
 * Holds one licence of an agency, its issuing authority and its number, which Gson reads from the
 * "authority" and "number" keys and Android carries between components as a Parcelable. The Parcel
 * constructor reads the two strings in the same order writeToParcel writes them, so the two must
 * change together.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A licence of an agency: the issuing authority (RERA, ORN, DED, ...) and the licence number.
 */
public class Licenses implements Parcelable {

    @SerializedName("authority")
    private String authority;

    @SerializedName("number")
    private String number;

    public Licenses() {
    }

    protected Licenses(Parcel in) {
        authority = in.readString();
        number = in.readString();
    }

    public static final Creator<Licenses> CREATOR = new Creator<Licenses>() {
        @Override
        public Licenses createFromParcel(Parcel in) {
            return new Licenses(in);
        }

        @Override
        public Licenses[] newArray(int size) {
            return new Licenses[size];
        }
    };

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Authority goes first; changing this order without changing the constructor would put the
        // number into authority.
        dest.writeString(authority);
        dest.writeString(number);
    }
}
