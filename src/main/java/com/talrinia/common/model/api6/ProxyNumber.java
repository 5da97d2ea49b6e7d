/*
 * Holds the mobile and phone proxy numbers of a listing, which Gson maps from the JSON keys mobile
 * and phone and which moves between components as a Parcelable. Both are strings and may be null,
 * since readString and writeString carry null through. The constructor reads mobile before phone,
 * matching the write order.
 */
package com.talrinia.common.model.api6;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The proxy numbers that forward calls and messages to a listing's seller.
 */
public class ProxyNumber implements Parcelable {

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("phone")
    private String phone;

    public ProxyNumber() {
    }

    protected ProxyNumber(Parcel in) {
        mobile = in.readString();
        phone = in.readString();
    }

    public static final Creator<ProxyNumber> CREATOR = new Creator<ProxyNumber>() {
        @Override
        public ProxyNumber createFromParcel(Parcel in) {
            return new ProxyNumber(in);
        }

        @Override
        public ProxyNumber[] newArray(int size) {
            return new ProxyNumber[size];
        }
    };

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mobile is written before phone, the order the constructor reads them back.
        dest.writeString(mobile);
        dest.writeString(phone);
    }
}
