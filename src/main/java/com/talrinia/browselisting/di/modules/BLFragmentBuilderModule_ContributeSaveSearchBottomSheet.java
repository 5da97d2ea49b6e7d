/*
 * Groups a bottom sheet's subcomponent, its Factory, and an abstract method that takes that
 * Factory and returns it under the wildcard AndroidInjector.Factory type.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLFragmentBuilderModule_ContributeSaveSearchBottomSheet {
  private BLFragmentBuilderModule_ContributeSaveSearchBottomSheet() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SaveSearchBottomSheetSubcomponent.Factory builder);

  /**
   * Extending raw AndroidInjector means inject is declared with an Object parameter.
   */
  public interface SaveSearchBottomSheetSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
