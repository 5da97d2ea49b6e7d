package com.talrinia.common.interfaces;

/** The host activity opens the side drawer. */
public interface OnDrawerAction {
    void onDrawerOpen();
}
