// Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which no registry serves here.
package com.moengage.inapp.internal.exceptions;

public class ImageNotFoundException extends Exception {
    public ImageNotFoundException(String detailMessage) {
        super(detailMessage);
    }

    public ImageNotFoundException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
