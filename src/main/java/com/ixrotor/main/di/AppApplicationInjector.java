/*
 * Casts the given object to AppApplication and passes it to the component's inject method; a
 * different type fails with ClassCastException.
 */
package com.ixrotor.main.di;

import com.ixrotor.main.AppApplication;

public final class AppApplicationInjector {
  public static void injectMembers(AppComponent appComponent, Object instance) {
    appComponent.inject((AppApplication) instance);
  }
}
