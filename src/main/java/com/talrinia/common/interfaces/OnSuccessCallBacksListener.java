package com.talrinia.common.interfaces;

/**
 * Told of an ad action's call: when it starts, when it succeeds (with a message), when it ends.
 * Only the end must be handled, so a lambda can stand for it.
 */
public interface OnSuccessCallBacksListener {
    default void onCallStarted() {
    }

    default void onOperationSuccess(boolean isSuccess, String message) {
    }

    void onCallFinished();
}
