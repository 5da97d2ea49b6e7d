// Stand-in for Google Mobile Ads / AdMob (com.google.android.gms:play-services-ads), which no registry serves here.
package com.google.android.gms.ads;

import android.content.Context;

/** Starts the ads SDK; the stand-in has no ad network, so every load ends with no fill. */
public final class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
