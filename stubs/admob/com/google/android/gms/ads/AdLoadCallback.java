// Stand-in for Google Mobile Ads / AdMob (com.google.android.gms:play-services-ads), which no registry serves here.
package com.google.android.gms.ads;

/** Told when an ad of type AdT has loaded or failed to. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
