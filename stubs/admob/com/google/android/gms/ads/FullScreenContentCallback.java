// Stand-in for Google Mobile Ads / AdMob (com.google.android.gms:play-services-ads), which no registry serves here.
package com.google.android.gms.ads;

/** Told as a full-screen ad shows and is dismissed. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
