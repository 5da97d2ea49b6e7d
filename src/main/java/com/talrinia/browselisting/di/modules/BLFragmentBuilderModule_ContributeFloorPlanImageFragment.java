/*
 * Holds a fragment's injector declarations: a raw subcomponent, its Factory, and an abstract
 * method that widens that Factory to AndroidInjector.Factory<?>.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLFragmentBuilderModule_ContributeFloorPlanImageFragment {
  private BLFragmentBuilderModule_ContributeFloorPlanImageFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FloorPlanImageFragmentSubcomponent.Factory builder);

  public interface FloorPlanImageFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * create accepts any Object and returns the raw AndroidInjector type.
     */
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
