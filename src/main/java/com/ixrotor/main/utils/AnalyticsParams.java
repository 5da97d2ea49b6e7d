/*
 * Extends AnalyticsBundleUtils with analytics Bundle helpers; propertyParams writes an ad's
 * property id under the FirebaseAnalytics ITEM_ID parameter key.
 */
package com.ixrotor.main.utils;

import android.os.Bundle;

import com.talrinia.common.model.ui.AdInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsParams extends AnalyticsBundleUtils {

    public static void logLanguage(Bundle param, String language) {
    }

    public static void propertyParams(AdInfo adInfo, Bundle params) {
        params.putString(FirebaseAnalytics.Param.ITEM_ID, adInfo.getPropertyId());
    }

    public static void addDefaultParms(Bundle param, boolean isPostId, String userId) {
    }
}
