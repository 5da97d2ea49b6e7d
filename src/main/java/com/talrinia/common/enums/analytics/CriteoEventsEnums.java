package com.talrinia.common.enums.analytics;

/** Events reported to the retargeting partner. */
public enum CriteoEventsEnums {
    EVENT_APP_LAUNCH("app_launch");

    private final String value;

    CriteoEventsEnums(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
