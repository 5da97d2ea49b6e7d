/*
 * Keeps one process-wide tracker. On each call it reads the is_moengage_enabled flag from
 * resources before sending the event's name with empty properties, so the flag is checked for
 * every event rather than once.
 */
package zl;

import android.content.Context;

import com.lamudi.gamoraid.R;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import sn.MoengageEventType;

/**
 * Sends app lifecycle events to MoEngage, when MoEngage is enabled in the resources.
 */
public class MoengageTracker {

    private static MoengageTracker instance;

    private final Context context;

    private MoengageTracker(Context context) {
        // Holding the application context keeps the singleton from pinning an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized MoengageTracker getInstance(Context context) {
        if (instance == null) {
            instance = new MoengageTracker(context);
        }
        return instance;
    }

    public void trackEvent(MoengageEventType eventType) {
        if (context.getResources().getBoolean(R.bool.is_moengage_enabled)) {
            MoEAnalyticsHelper.INSTANCE.trackEvent(context, eventType.getEventName(), new Properties());
        }
    }
}
