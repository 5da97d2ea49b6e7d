// Stand-in for Google Mobile Ads / AdMob (com.google.android.gms:play-services-ads), which no registry serves here.
package com.google.android.gms.ads;

/** Why an ad did not load. */
public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
