// Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which no registry serves here.
package com.moengage.inapp.internal.exceptions;

public class CouldNotCreateViewException extends Exception {
    public CouldNotCreateViewException(String detailMessage) {
        super(detailMessage);
    }

    public CouldNotCreateViewException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
