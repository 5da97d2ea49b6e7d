package com.talrinia.common.enums;

/** The kinds of nearby places the map offers, by their category names in the places API. */
public enum PlaceType {
    SCHOOL("schools"),
    HOSPITAL("hospitals"),
    RESTAURANT("restaurants"),
    PARKS("parks");

    private final String value;

    PlaceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
