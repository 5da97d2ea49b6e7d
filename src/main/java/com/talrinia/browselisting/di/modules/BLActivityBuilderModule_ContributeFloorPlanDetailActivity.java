/*
 * Holds the injector declarations for one screen: the abstract method takes the nested Factory and
 * exposes it as an AndroidInjector.Factory<?>.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLActivityBuilderModule_ContributeFloorPlanDetailActivity {
  private BLActivityBuilderModule_ContributeFloorPlanDetailActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FloorPlanDetailActivitySubcomponent.Factory builder);

  public interface FloorPlanDetailActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * create is raw-typed: it takes any Object and returns a raw AndroidInjector.
     */
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
