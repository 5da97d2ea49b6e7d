/*
 * Declares a dialog's injector: the raw subcomponent and its Factory, plus an abstract method that
 * widens the Factory to AndroidInjector.Factory<?>.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLFragmentBuilderModule_ContributeSaveSearchDialog {
  /**
   * The private constructor stops outside code from creating or extending this holder.
   */
  private BLFragmentBuilderModule_ContributeSaveSearchDialog() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaveSearchDialogSubcomponent.Factory builder);

  public interface SaveSearchDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
