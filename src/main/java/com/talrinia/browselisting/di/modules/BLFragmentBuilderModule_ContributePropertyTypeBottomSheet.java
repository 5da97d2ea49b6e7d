/*
 * Declares how a bottom sheet's injector is obtained: the nested Factory creates the subcomponent,
 * and the abstract method exposes that Factory as AndroidInjector.Factory<?>.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLFragmentBuilderModule_ContributePropertyTypeBottomSheet {
  private BLFragmentBuilderModule_ContributePropertyTypeBottomSheet() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PropertyTypeBottomSheetSubcomponent.Factory builder);

  /**
   * The raw supertype leaves inject typed as taking an Object.
   */
  public interface PropertyTypeBottomSheetSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
