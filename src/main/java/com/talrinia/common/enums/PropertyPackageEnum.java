package com.talrinia.common.enums;

/**
 * The package a listing is posted with, as the server names it.
 */
public enum PropertyPackageEnum {
    FREE("free"),
    HOT("hot"),
    CREDIT_HOT("credit_hot"),
    SIGNATURE("signature");

    private final String value;

    PropertyPackageEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
