package com.talrinia.browselisting.listing.model;

/**
 * A sort order offered in the sort dialog: its title and icon resources (-1 for none), the sort
 * key of the query and an optional value.
 */
public class PropertySortModel {
    private final int titleRef;
    private final int drawableRef;
    private final String sort;
    private final String value;

    public PropertySortModel(int titleRef, int drawableRef, String sort, String value) {
        this.titleRef = titleRef;
        this.drawableRef = drawableRef;
        this.sort = sort;
        this.value = value;
    }

    public int getTitleRef() {
        return titleRef;
    }

    public int getDrawableRef() {
        return drawableRef;
    }

    public String getSort() {
        return sort;
    }

    public String getValue() {
        return value;
    }
}
