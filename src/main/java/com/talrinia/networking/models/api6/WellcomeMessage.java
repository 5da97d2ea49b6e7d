package com.talrinia.networking.models.api6;

import gj.c_2;

/**
 * Holds two texts under the keys "en" and "ur"; either stays null until its setter runs.
 */
public class WellcomeMessage {

    @c_2("en")
    private String en;
    @c_2("ur")
    private String ur;

    @c_2("en")
    public String getEn() {
        return en;
    }

    @c_2("ur")
    public String getUr() {
        return ur;
    }

    @c_2("en")
    public void setEn(String en) {
        this.en = en;
    }

    @c_2("ur")
    public void setUr(String ur) {
        this.ur = ur;
    }

}
