package com.talrinia.common.interfaces;

/** The host screen, asked by a fragment to show a title in its toolbar. */
public interface OnSetToolbarTitle {
    void setToolbarTitle(CharSequence title);
}
