/*
 * Groups a raw-typed injector subcomponent, its Factory, and an abstract method that accepts that
 * Factory and hands it back as AndroidInjector.Factory<?>.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLActivityBuilderModule_ContributeTrendsStatsActivity {
  private BLActivityBuilderModule_ContributeTrendsStatsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrendsStatsActivitySubcomponent.Factory builder);

  /**
   * Because the supertype is raw, inject is declared with an Object parameter.
   */
  public interface TrendsStatsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
