package com.talrinia.common.interfaces;

/** Told when a shown message (snack bar) has gone. */
public interface OnMessageDismissed {
    void onDismissed();
}
