/*
 * Pairs a fragment's raw-typed subcomponent and Factory with an abstract method that accepts the
 * Factory and exposes it as AndroidInjector.Factory<?>.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLFragmentBuilderModule_ContributeSendReportAdsFragment {
  private BLFragmentBuilderModule_ContributeSendReportAdsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SendReportAdsFragmentSubcomponent.Factory builder);

  /**
   * Because the supertype is raw, inject is declared to accept any Object.
   */
  public interface SendReportAdsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
