/*
 * Declares the injector pieces for the V1 fragment: a raw subcomponent, its Factory, and an
 * abstract method that returns that Factory typed as AndroidInjector.Factory<?>.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLFragmentBuilderModule_ContributeSendReportAdsFragmentV1 {
  /**
   * The private constructor keeps this abstract holder from being instantiated or subclassed
   * outside itself.
   */
  private BLFragmentBuilderModule_ContributeSendReportAdsFragmentV1() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SendReportAdsFragmentV1Subcomponent.Factory builder);

  public interface SendReportAdsFragmentV1Subcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
