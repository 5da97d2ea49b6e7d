package com.ixrotor.main.analytics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrinia.common.util.Logger;

/**
 * Reports the campaign of an install referrer broadcast: the utm_source, utm_medium, utm_campaign,
 * utm_term and utm_content pairs of the (URL-encoded) referrer go to analytics as a campaign
 * details event. A broadcast without a referrer reports nothing.
 */
public final class InstallReferrerTracker {

    private static final String REFERRER = "referrer";

    private InstallReferrerTracker() {
    }

    public static void InstallationReferer(Context context, Intent intent) {
        String referrer = intent == null ? null : intent.getStringExtra(REFERRER);
        if (context == null || referrer == null || referrer.isEmpty()) {
            return;
        }
        // The referrer is a query string ("utm_source=a&utm_medium=b"); parsing it as the query
        // of a URI decodes its escapes.
        Uri uri = Uri.parse("?" + Uri.decode(referrer));
        Bundle params = new Bundle();
        putIfPresent(params, FirebaseAnalytics.Param.SOURCE, uri.getQueryParameter("utm_source"));
        putIfPresent(params, FirebaseAnalytics.Param.MEDIUM, uri.getQueryParameter("utm_medium"));
        putIfPresent(params, FirebaseAnalytics.Param.CAMPAIGN, uri.getQueryParameter("utm_campaign"));
        putIfPresent(params, FirebaseAnalytics.Param.TERM, uri.getQueryParameter("utm_term"));
        putIfPresent(params, FirebaseAnalytics.Param.CONTENT, uri.getQueryParameter("utm_content"));
        params.putString(REFERRER, referrer);
        Logger.e("InstallReferrerTracker", "install referrer: " + referrer);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.CAMPAIGN_DETAILS, params);
    }

    private static void putIfPresent(Bundle bundle, String key, String value) {
        if (value != null && !value.isEmpty()) {
            bundle.putString(key, value);
        }
    }
}
