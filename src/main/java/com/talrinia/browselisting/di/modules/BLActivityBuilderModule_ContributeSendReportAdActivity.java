/*
 * Declares one activity's injector pieces: a raw subcomponent interface, its Factory, and an
 * abstract method that returns that Factory under the wildcard AndroidInjector.Factory type.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLActivityBuilderModule_ContributeSendReportAdActivity {
  private BLActivityBuilderModule_ContributeSendReportAdActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SendReportAdActivitySubcomponent.Factory builder);

  public interface SendReportAdActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * The Factory's create accepts any Object and returns a raw injector.
     */
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
