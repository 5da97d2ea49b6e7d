package com.talrinia.common.interfaces;

/** The host screen, asked by a fragment to show or hide its bottom navigation (View.VISIBLE / View.GONE). */
public interface BottomNavVisibility {
    void showHideBottomNav(int visibility);
}
