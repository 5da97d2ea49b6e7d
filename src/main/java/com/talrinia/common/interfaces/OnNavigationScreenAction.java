package com.talrinia.common.interfaces;

/** Told which screen (its id) the user navigated to, e.g. to select it in the navigation. */
public interface OnNavigationScreenAction {
    void onNavigationScreenOpen(int screenResId);
}
