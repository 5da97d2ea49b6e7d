package com.talrinia.common.model.api6;

import com.talrinia.common.helpers.PropertyStatusBaseHelper;

/** The status filter of the seller's ad list: online ads are the active ones. */
public enum AdStatus {
    ONLINE(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE);

    private final String value;

    AdStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
