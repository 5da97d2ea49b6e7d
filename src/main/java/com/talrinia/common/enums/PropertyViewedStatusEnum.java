package com.talrinia.common.enums;

/**
 * Whether the user has looked at or contacted a listing (stored as its number).
 */
public enum PropertyViewedStatusEnum {
    NULL(0),
    VIEWED(1),
    CONTACTED(2),
    CONTACTED_CARD(3);

    private final int viewedStatus;

    PropertyViewedStatusEnum(int viewedStatus) {
        this.viewedStatus = viewedStatus;
    }

    public int getViewedStatus() {
        return viewedStatus;
    }
}
