package com.talrinia.common.model.api7;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The trends of a listing's localities, as TrendsDeserializer maps them. */
public class TrendResponseModel {

    @SerializedName("trends")
    private ArrayList<Trend> trends;

    public ArrayList<Trend> getTrends() {
        return trends;
    }
}
