package com.talrinia.common.interfaces;

/**
 * Told when a call on a property (hide, delete, hot, refresh, ...) starts, how it ended, and when
 * it is finished.
 */
public interface OnSuccessCallBacksListener {
    void onCallStarted();

    void onOperationSuccess(boolean isSuccess, String message);

    void onCallFinished();
}
