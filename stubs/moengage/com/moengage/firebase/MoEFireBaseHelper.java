// Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which no registry serves here.
package com.moengage.firebase;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands push tokens and MoEngage push payloads to the SDK. With no MoEngage service here, it keeps
 * the last token and the received payloads for this process (getPushToken/getReceivedPayloads) and
 * logs them.
 */
public final class MoEFireBaseHelper {
    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();
    private static final String TAG = "MoEFireBaseHelper";

    private String pushToken;
    private final List<Map<String, String>> payloads = new ArrayList<>();

    private MoEFireBaseHelper() {
    }

    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void passPushToken(Context context, String token) {
        pushToken = token;
        Log.d(TAG, "passPushToken " + token);
    }

    public synchronized void passPushPayload(Context context, Map<String, String> payload) {
        payloads.add(new HashMap<>(payload));
        Log.d(TAG, "passPushPayload " + payload);
    }

    public synchronized String getPushToken() {
        return pushToken;
    }

    public synchronized List<Map<String, String>> getReceivedPayloads() {
        return new ArrayList<>(payloads);
    }
}
