package com.talrinia.common.interfaces;

/** Told of an ad action's call: when it starts, when it succeeds (with a message), when it ends. */
public interface OnSuccessCallBacksListener {
    void onCallStarted();

    void onOperationSuccess(boolean isSuccess, String message);

    void onCallFinished();
}
