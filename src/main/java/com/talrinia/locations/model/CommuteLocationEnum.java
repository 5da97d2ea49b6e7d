package com.talrinia.locations.model;

/**
 * The two places a commute search measures travel time to, by their title.
 */
public enum CommuteLocationEnum {
    A("A"),
    B("B");

    private final String title;

    CommuteLocationEnum(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
