/*
 * Supplies PreferenceHandler instances for Dagger: get() builds a new handler from whatever
 * Context the provider yields at that moment, while newInstance builds one directly from a given
 * Context.
 */
package com.talrinia.common.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceHandler_Factory implements Factory<PreferenceHandler> {
  private final Provider<Context> pContextProvider;

  public PreferenceHandler_Factory(Provider<Context> pContextProvider) {
    this.pContextProvider = pContextProvider;
  }

  @Override
  public PreferenceHandler get() {
    return newInstance(pContextProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so no Context is fetched until get() is called.
   */
  public static PreferenceHandler_Factory create(Provider<Context> pContextProvider) {
    return new PreferenceHandler_Factory(pContextProvider);
  }

  public static PreferenceHandler newInstance(Context pContext) {
    return new PreferenceHandler(pContext);
  }
}
