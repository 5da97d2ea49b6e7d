package com.talrinia.common.enums;

/** The tabs of the browse-shortcuts section: popular searches, property types, locations, area sizes. */
public enum BrowseShortcutTypeEnum {
    POPULAR,
    TYPES,
    LOCATION,
    AREA
}
