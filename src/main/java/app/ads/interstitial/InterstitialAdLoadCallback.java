package app.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Callback invoked when an interstitial ad finishes loading. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAdLoader> {}
