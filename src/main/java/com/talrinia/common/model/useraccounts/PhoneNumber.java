package com.talrinia.common.model.useraccounts;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The phone numbers on a user's profile. Forms bind to it, so it is observable.
 */
public class PhoneNumber extends BaseObservable implements Serializable {

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("phone")
    private String phone;

    @SerializedName("whatsapp")
    private String whatsapp;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        // Only a new number is a change: a form's phone field reports its text back here each time it is set.
        if (java.util.Objects.equals(this.mobile, mobile)) return;
        this.mobile = mobile;
        notifyChange();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        if (java.util.Objects.equals(this.phone, phone)) return;
        this.phone = phone;
        notifyChange();
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
        notifyChange();
    }
}
