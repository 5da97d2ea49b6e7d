package com.talrinia.browselisting.communication;

/**
 * Called once WhatsApp was asked to open a chat with the listing's number.
 */
public interface WhatsAppListener {

    void whatsAppClickCallBackListener();
}
