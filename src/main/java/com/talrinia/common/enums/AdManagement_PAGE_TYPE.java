package com.talrinia.common.enums;

/** Which list the ad management screen shows: the uploaded ads or the drafts. */
public enum AdManagement_PAGE_TYPE {
    MY_PROPERTIES,
    DRAFT_PROPERTIES
}
