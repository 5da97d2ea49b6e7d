package com.talrinia.common.interfaces;

/**
 * A screen that colours the status bar itself: the colour resource of its background, and whether
 * the status bar content (icons, text) is drawn light for a given background colour.
 */
public interface StatusBarStyleListener {

    int getStatusBarBgColor();

    boolean isStatusBarContentLight(int backgroundColor);
}
