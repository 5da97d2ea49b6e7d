package com.talrinia.common.model.legion;

import com.google.gson.annotations.SerializedName;

/**
 * Legion's answer to a credits-consumption check: the credits that a product takes from the
 * seller, and the credits the seller has.
 */
public class CreditsResponseModel {

    @SerializedName("creditToDeduct")
    private Integer creditToDeduct;

    @SerializedName("availableCredits")
    private Integer availableCredits;

    public Integer getCreditToDeduct() {
        return creditToDeduct;
    }

    public Integer getAvailableCredits() {
        return availableCredits;
    }
}
