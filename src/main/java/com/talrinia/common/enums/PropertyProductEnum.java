package com.talrinia.common.enums;

/** The listing products a seller can put an ad on, by the product names of the listings API. */
public enum PropertyProductEnum {
    BASIC("basic"),
    HOT("hot"),
    SIGNATURE("signature");

    private final String value;

    PropertyProductEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
