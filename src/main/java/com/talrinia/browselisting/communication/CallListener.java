package com.talrinia.browselisting.communication;

/**
 * Callbacks of the call action: the number picker (or the single number) was shown, and the dialer
 * was opened. Callers that only care about the click pass a lambda.
 */
public interface CallListener {

    void phoneClickCallBackListener();

    default void phoneViewCallBackListener() {
    }
}
