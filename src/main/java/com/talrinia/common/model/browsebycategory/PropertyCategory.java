package com.talrinia.common.model.browsebycategory;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One list of browse-by-category tiles (popular, types, locations or area sizes) of a tab.
 */
public class PropertyCategory {

    @SerializedName("items")
    private ArrayList<SearchItem> searchItemList;

    public ArrayList<SearchItem> getSearchItemList() {
        return searchItemList;
    }

    public void setSearchItemList(ArrayList<SearchItem> searchItemList) {
        this.searchItemList = searchItemList;
    }
}
