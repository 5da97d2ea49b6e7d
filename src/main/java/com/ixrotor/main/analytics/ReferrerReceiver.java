/*
 * Handles the Play Store install-referrer broadcast: it hands the intent to TrackingController,
 * then URL-decodes the referrer extra and saves it in a private SharedPreferences file.
 */
package com.ixrotor.main.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.talrinia.common.util.Logger;

import java.net.URLDecoder;

public class ReferrerReceiver extends BroadcastReceiver {
    /**
     * Used as the intent extra name, the preferences file name and the key within that file.
     */
    private static final String REFERER_CONSTANT = "referrer";

    public ReferrerReceiver() {
        String tag = null;
        Logger.e(tag, "ReferrerReceiver.ReferrerReceiver()");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception, such as one from an intent without an action, is logged and swallowed so
        // it does not propagate out of onReceive.
        try {
            if (intent != null && intent.getAction().equals("com.android.vending.INSTALL_REFERRER")) {
                // Runs before the extra is read, so it happens even when no referrer is attached.
                TrackingController.InstallationReferer(context, intent);
                String rawReferrer = intent.getStringExtra(REFERER_CONSTANT);
                if (rawReferrer != null) {
                    // For example, utm_source%3Dx decodes to utm_source=x, and a plus sign becomes
                    // a space.
                    String referrer = URLDecoder.decode(rawReferrer, "UTF-8");
                    Logger.e("ReferrerReceiver.onReceive(Context, Intent)", "\nRaw referrer: " + rawReferrer + "\nReferrer: " + referrer);
                    SharedPreferences.Editor editor = context.getSharedPreferences(REFERER_CONSTANT, Context.MODE_PRIVATE).edit();
                    // apply writes asynchronously and overwrites any earlier referrer.
                    editor.putString(REFERER_CONSTANT, referrer).apply();
                }
            }
        } catch (Exception e) {
            Logger.e("Exception e", e.toString());
        }
    }


}
