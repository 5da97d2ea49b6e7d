package com.talrinia.common.util;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the data an in-app message passes with its action link: the link's query parameters
 * (landing_url, title, ...).
 */
public class InAppMessagingHandler {

    private static InAppMessagingHandler instance;

    private InAppMessagingHandler() {
    }

    public static synchronized InAppMessagingHandler getInstance() {
        if (instance == null) {
            instance = new InAppMessagingHandler();
        }
        return instance;
    }

    /** The query parameters of the action link, or null when it has none. */
    public Map<String, String> getAdditionalData(String actionUrl) {
        if (actionUrl == null || actionUrl.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(actionUrl);
        if (uri.isOpaque() || uri.getQueryParameterNames().isEmpty()) {
            return null;
        }
        Map<String, String> data = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            data.put(name, uri.getQueryParameter(name));
        }
        return data;
    }
}
