// Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager), which no registry serves here.
package com.google.android.gms.tagmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the Play Store's install-referrer broadcast for Tag Manager's campaign variables. With
 * no Tag Manager service here, it keeps the last referrer in Tag Manager's preferences file
 * ("gtm_install_referrer", key "referrer"), readable through {@link #getReferrer(Context)}.
 */
public class InstallReferrerReceiver extends BroadcastReceiver {
    static final String PREFS = "gtm_install_referrer";
    static final String KEY_REFERRER = "referrer";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null
                || !"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            return;
        }
        String referrer = intent.getStringExtra(KEY_REFERRER);
        if (referrer != null) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_REFERRER, referrer).apply();
        }
    }

    public static String getReferrer(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REFERRER, null);
    }
}
