package com.talrinia.common.enums;

/**
 * A list of overridden size of the image that can be passed to the API
 */
public enum Api7ImageSizeEnums {

    SIZE_240X180("240x180"),
    /**
     * The constant name uses a lowercase x, unlike its neighbours.
     */
    SIZE_400x300("400x300"),
    SIZE_800X600("800x600"),
    SIZE_600X450("600x450"),
    /**
     * This is the only value not in WIDTHxHEIGHT form.
     */
    SIZE_IGNORE("-1");

    String value;

    Api7ImageSizeEnums(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
