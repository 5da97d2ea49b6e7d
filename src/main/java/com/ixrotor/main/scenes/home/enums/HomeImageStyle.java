/*
 * Enumerates four home image styles, each carrying a fixed integer code from 0 to 3 that getValue
 * returns.
 */
package com.ixrotor.main.scenes.home.enums;

public enum HomeImageStyle {
    NO_IMAGE(0),
    HALF_ROUNDED_IMAGE(1),
    FULL_ROUNDED_IMAGE(2),
    APP_BAR_FULL_IMAGE(3);

    int value;

    HomeImageStyle(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
