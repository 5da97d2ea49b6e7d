package com.talrinia.common.enums;

/**
 * Deletion mark of a listing image kept until the deletion reaches the server.
 */
public enum ImageDeletedStatusEnum {
    DELETED("deleted");

    private final String value;

    ImageDeletedStatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
