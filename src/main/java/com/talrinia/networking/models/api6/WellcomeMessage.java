/*
 * Holds one message text in two languages, keyed "en" and "ur" in the JSON; Gson fills the fields
 * directly, and a language missing from the payload stays null.
 */
package com.talrinia.networking.models.api6;

import com.google.gson.annotations.SerializedName;

public class WellcomeMessage {

    @SerializedName("en")
    private String en;
    @SerializedName("ur")
    private String ur;

    @SerializedName("en")
    public String getEn() {
        return en;
    }

    @SerializedName("ur")
    public String getUr() {
        return ur;
    }

    @SerializedName("en")
    public void setEn(String en) {
        this.en = en;
    }

    @SerializedName("ur")
    public void setUr(String ur) {
        this.ur = ur;
    }

}
