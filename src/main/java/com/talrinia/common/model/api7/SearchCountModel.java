package com.talrinia.common.model.api7;

import com.google.gson.annotations.SerializedName;

/** The internal links service's listing counts per category. */
public class SearchCountModel {

    @SerializedName("categories")
    private CategoriesModel categories;

    public CategoriesModel getCategories() {
        return categories;
    }
}
