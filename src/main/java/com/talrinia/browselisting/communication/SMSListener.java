package com.talrinia.browselisting.communication;

/**
 * Callbacks of the SMS action: the number picker (or the single number) was shown, and the SMS app
 * was opened.
 */
public interface SMSListener {

    void smsClickCallBackListener();

    void smsViewCallBackListener();
}
