package com.talrinia.common.model;

/**
 * State of a {@link Resource}.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
    NO_INTERNET,
    UNAUTHORIZED,
    NO_DATA_FOUND,
    ACCOUNT_DELETED
}
