package com.talrinia.common.interfaces;

/** Told once the user confirmed an action (delete, unpublish, ...), with a message to show. */
public interface OnSuccessListener {
    void onOperationSuccess(boolean isSuccess, String message);

    default void onSuccess(boolean isSuccess) {
        onOperationSuccess(isSuccess, "");
    }
}
