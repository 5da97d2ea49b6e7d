// Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which no registry serves here.
package com.moengage.core.analytics;

import android.content.Context;
import android.util.Log;

import com.moengage.core.Properties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracks events and user attributes. With no MoEngage service here, it keeps them in memory for
 * this process (readable through getTrackedEvents/getUserAttributes) and logs them.
 */
public final class MoEAnalyticsHelper {
    public static final MoEAnalyticsHelper INSTANCE = new MoEAnalyticsHelper();
    private static final String TAG = "MoEAnalyticsHelper";

    private final List<Map.Entry<String, Properties>> events = new ArrayList<>();
    private final Map<String, Object> userAttributes = new LinkedHashMap<>();

    private MoEAnalyticsHelper() {
    }

    public synchronized void trackEvent(Context context, String eventName, Properties properties) {
        events.add(new java.util.AbstractMap.SimpleImmutableEntry<>(eventName, properties));
        Log.d(TAG, "trackEvent " + eventName + " " + properties);
    }

    /** Tracks for the instance of the given app id; there is one instance here. */
    public void trackEvent(Context context, String eventName, Properties properties, String appId) {
        trackEvent(context, eventName, properties);
    }

    public synchronized void setUserAttribute(Context context, String name, Object value) {
        userAttributes.put(name, value);
    }

    public void setUniqueId(Context context, String uniqueId) { setUserAttribute(context, "USER_ATTRIBUTE_UNIQUE_ID", uniqueId); }
    public void setUserName(Context context, String userName) { setUserAttribute(context, "USER_ATTRIBUTE_USER_NAME", userName); }
    public void setFirstName(Context context, String firstName) { setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", firstName); }
    public void setLastName(Context context, String lastName) { setUserAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", lastName); }
    public void setEmailId(Context context, String emailId) { setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", emailId); }
    public void setMobileNumber(Context context, String mobileNumber) { setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", mobileNumber); }

    public synchronized void logout(Context context) {
        userAttributes.clear();
    }

    public synchronized List<Map.Entry<String, Properties>> getTrackedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public synchronized Map<String, Object> getUserAttributes() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(userAttributes));
    }
}
