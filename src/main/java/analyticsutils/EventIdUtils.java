package analyticsutils;

import android.os.Bundle;

import com.ixrotor.main.analytics.enums.AnalyticsParamKey;

import java.util.UUID;

/**
 * Parameters that tell analytics events apart: a unique id for each event sent, and whether the
 * user was logged in when it was sent.
 */
public final class EventIdUtils {

    private EventIdUtils() {
    }

    public static void addUniqueEventIdParam(Bundle bundle) {
        bundle.putString(AnalyticsParamKey.EVENT_UNIQUE_ID.getValue(), UUID.randomUUID().toString());
    }

    public static void addIsUserloggedInParam(Bundle bundle, boolean isUserLoggedIn) {
        bundle.putString(AnalyticsParamKey.IS_USER_LOGGED_IN.getValue(),
                isUserLoggedIn ? AnalyticsParamKey.YES.getValue() : AnalyticsParamKey.NO.getValue());
    }
}
