/*
 * Declares a fragment's injector pieces: the nested Factory creates a raw AndroidInjector, and the
 * abstract method exposes that Factory as AndroidInjector.Factory<?>.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLFragmentBuilderModule_ContributeReportAdSuccessFragment {
  private BLFragmentBuilderModule_ContributeReportAdSuccessFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportAdSuccessFragmentSubcomponent.Factory builder);

  public interface ReportAdSuccessFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * The Factory's create is raw, taking any Object and returning a plain AndroidInjector.
     */
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
