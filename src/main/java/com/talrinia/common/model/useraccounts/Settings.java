package com.talrinia.common.model.useraccounts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user's display settings stored with the profile: the currency (bank code) and area unit
 * prices and areas are shown in.
 */
public class Settings implements Serializable {

    @SerializedName("currency")
    private String currency;

    @SerializedName("area")
    private String area;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
