/*
 * Couples a fragment's raw-typed subcomponent and its Factory with an abstract method that accepts
 * the Factory and returns it as a wildcard AndroidInjector.Factory.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLFragmentBuilderModule_ContributeQrCodeWebViewFragment {
  /**
   * With a private constructor, nothing outside this class can instantiate it.
   */
  private BLFragmentBuilderModule_ContributeQrCodeWebViewFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QrCodeWebViewFragmentSubcomponent.Factory builder);

  public interface QrCodeWebViewFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
