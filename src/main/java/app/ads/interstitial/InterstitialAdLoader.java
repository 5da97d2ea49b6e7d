/*
 * Checks the arguments and starts an interstitial ad load. The load runs either on the calling
 * main thread or, when two flags both read true, as a LoadAdRunnable on he0.b. Both paths end in
 * the same h00(context, adUnitId).f call, with the request data and the caller's callback. The
 * callback's type parameter is InterstitialAdLoader, so the abstract methods below describe the
 * object a successful load hands back.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.br_2;
import com.google.android.gms.internal.ads.h00;
import com.google.android.gms.internal.ads.he0;
import com.google.android.gms.internal.ads.us_2;

import ads.AdCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import common.Checks;

import client.ClientConfig;

/** Interstitial ad, created through {@link #load}. */
public abstract class InterstitialAdLoader {

  /** Loads an interstitial ad and reports the result to the callback. */
  public static void load(
    Context context,
    String adUnitId,
    AdRequest adRequest,
    InterstitialAdLoadCallback loadCallback) {
    // Each argument goes through Checks.checkNotNull with its own message before any other step,
    // so a null is reported on the caller's thread rather than later on the executor.
    Checks.checkNotNull(context, "Context cannot be null.");
    Checks.checkNotNull(adUnitId, "AdUnitId cannot be null.");
    Checks.checkNotNull(adRequest, "AdRequest cannot be null.");
    Checks.checkNotNull(loadCallback, "LoadCallback cannot be null.");
    Checks.checkMainThread("#008 Must be called on the main UI thread.");
    // Runs on both paths and before either flag is read below.
    br_2.a(context);
    // When both flags are on, the load runs on a background executor.
    if (((Boolean) us_2.i.e()).booleanValue() && ((Boolean) ClientConfig.getFlags().b(br_2.J9)).booleanValue()) {
      // The runnable carries the same four arguments. Returning here stops the direct load below
      // from also running, which would start a second load for one call.
      he0.b.execute(new LoadAdRunnable(context, adUnitId, adRequest, loadCallback));
      return;
    }
    // Direct path: the load starts on the calling main thread.
    new h00(context, adUnitId).f(adRequest.getRequestData(), loadCallback);
  }

  public abstract AdCallback getAdCallback();

  public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);

  public abstract void setImmersiveMode(boolean immersiveModeEnabled);

  public abstract void show(Activity activity);
}
