package com.talrinia.common.interfaces;

/** Told when a message bar shown by AppAlerts has gone away (timed out, swiped or replaced). */
public interface OnMessageDismissed {
    void onMessageDismissed();
}
