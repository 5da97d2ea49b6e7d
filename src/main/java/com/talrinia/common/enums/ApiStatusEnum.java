package com.talrinia.common.enums;

/**
 * Upload state of a listing or image kept on the device (stored as its number in api_status).
 * Rows still to upload are STARTED, UPLOADING or FAILED; DELETED rows wait for their deletion to
 * reach the server.
 */
public enum ApiStatusEnum {
    STARTED(1),
    UPLOADING(2),
    UPLOADED(3),
    FAILED(4),
    DELETED(5),
    PENDING(6),
    PUBLISHING(7),
    INACTIVE(8),
    QUOTA_INSUFFICIENT(9);

    private final int value;

    ApiStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
