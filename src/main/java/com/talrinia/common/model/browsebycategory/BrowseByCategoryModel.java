package com.talrinia.common.model.browsebycategory;

import com.google.gson.annotations.SerializedName;

/**
 * Browse-by-category data of the home screen: one entry per tab, homes, plots and commercial, in
 * that tab order.
 */
public class BrowseByCategoryModel {

    @SerializedName("home")
    private PropertyType home;

    @SerializedName("plots")
    private PropertyType plots;

    @SerializedName("commercial")
    private PropertyType commercial;

    // the purpose it was fetched for, stamped on before it is stored
    @SerializedName("purpose")
    private String purpose;

    /**
     * The entry of tab 0 (homes), 1 (plots) or 2 (commercial); null for any other position.
     */
    public PropertyType getPropertyTypeForPosition(int position) {
        switch (position) {
            case 0:
                return home;
            case 1:
                return plots;
            case 2:
                return commercial;
            default:
                return null;
        }
    }

    public PropertyType getHome() {
        return home;
    }

    public void setHome(PropertyType home) {
        this.home = home;
    }

    public PropertyType getPlots() {
        return plots;
    }

    public void setPlots(PropertyType plots) {
        this.plots = plots;
    }

    public PropertyType getCommercial() {
        return commercial;
    }

    public void setCommercial(PropertyType commercial) {
        this.commercial = commercial;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
