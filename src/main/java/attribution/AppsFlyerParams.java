package attribution;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixrotor.main.analytics.enums.AnalyticsParamKey;

/**
 * Ties analytics events to the install's AppsFlyer id, so both tools' reports can be joined.
 */
public final class AppsFlyerParams {

    private AppsFlyerParams() {
    }

    public static void getAppFlyerParams(Bundle bundle, String appsFlyerId) {
        if (!TextUtils.isEmpty(appsFlyerId)) {
            bundle.putString(AnalyticsParamKey.APPSFLYER_USER_KEY.getValue(), appsFlyerId);
        }
    }
}
