/*
 * Holds the four arguments of InterstitialAdLoader.load so the load can run on an executor. When
 * run, it makes the same h00 call as the direct path. An IllegalStateException from that call goes
 * to r70.c(context).a under the tag "InterstitialAd.load" instead of leaving run.
 */
package app.ads.interstitial;

import android.content.Context;

import com.google.android.gms.internal.ads.h00;
import com.google.android.gms.internal.ads.r70;

import com.google.android.gms.ads.AdRequest;

/** Loads an interstitial ad off the calling thread, see {@link InterstitialAdLoader#load}. */
public final class LoadAdRunnable implements Runnable{

    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final InterstitialAdLoadCallback loadCallback;

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdRequest adRequest = this.adRequest;
        InterstitialAdLoadCallback loadCallback = this.loadCallback;
        try {
            new h00(context, adUnitId).f(adRequest.getRequestData(), loadCallback);
        } catch (IllegalStateException e) {
            // Only IllegalStateException is caught; any other exception still propagates out of
            // run on the executor thread.
            r70.c(context).a(e, "InterstitialAd.load");
            return;
        }
    }

    /**
     * Stores the references as given with no null checks; load checks each argument before it
     * builds this runnable.
     */
    public LoadAdRunnable(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.loadCallback = loadCallback;
    }
}
