package com.talrinia.common.enums;

/**
 * The lists a browse-by-category tab offers, one per radio button: popular searches, property
 * types, locations and area sizes.
 */
public enum BrowseShortcutTypeEnum {
    POPULAR,
    TYPES,
    LOCATION,
    AREA
}
