package com.talrinia.common.enums;

/**
 * The action a listing of "my properties" is busy with, shown as loading on its card.
 */
public enum MyAdLoadingActionEnum {
    NONE,
    STATUS_UPDATE,
    DELETE,
    PUBLISH,
    FEATURED,
    FEATURED_REMOVE,
    HIGHLIGHT,
    LOADING_LISTING_STATS
}
