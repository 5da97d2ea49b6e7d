/*
 * Holds a listing's contact numbers and passes them between Android components as a Parcelable.
 * Gson fills the fields from the JSON names in the annotations. The Parcel constructor and
 * writeToParcel move the same five strings in one fixed order, so the two must change together.
 */
package com.talrinia.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Contact numbers of a listing: the seller's own numbers and the proxy numbers that hide them.
 */
public class PhoneNumber implements Parcelable {

    /**
     * Each number is a String that stays null when the JSON omits it; nothing here checks its
     * format.
     */
    @SerializedName("mobile")
    private String mobile;

    @SerializedName("phone")
    private String phone;

    @SerializedName("whatsapp")
    private String whatsapp;

    @SerializedName("proxyMobile")
    private String proxyMobile;

    @SerializedName("proxyPhone")
    private String proxyPhone;

    public PhoneNumber() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them: mobile, phone, whatsapp,
     * proxyMobile, proxyPhone. A swapped pair would put one number silently in the other's field.
     */
    protected PhoneNumber(Parcel in) {
        mobile = in.readString();
        phone = in.readString();
        whatsapp = in.readString();
        proxyMobile = in.readString();
        proxyPhone = in.readString();
    }

    public static final Creator<PhoneNumber> CREATOR = new Creator<PhoneNumber>() {
        @Override
        public PhoneNumber createFromParcel(Parcel in) {
            return new PhoneNumber(in);
        }

        @Override
        public PhoneNumber[] newArray(int size) {
            return new PhoneNumber[size];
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

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getProxyMobile() {
        return proxyMobile;
    }

    public void setProxyMobile(String proxyMobile) {
        this.proxyMobile = proxyMobile;
    }

    public String getProxyPhone() {
        return proxyPhone;
    }

    public void setProxyPhone(String proxyPhone) {
        this.proxyPhone = proxyPhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order of the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobile);
        dest.writeString(phone);
        dest.writeString(whatsapp);
        dest.writeString(proxyMobile);
        dest.writeString(proxyPhone);
    }

    /**
     * Shows mobile, phone and whatsapp only; the two proxy numbers do not appear in the text.
     */
    @Override
    public String toString() {
        return "PhoneNumber{mobile=" + mobile + ", phone=" + phone + ", whatsapp=" + whatsapp + "}";
    }
}
