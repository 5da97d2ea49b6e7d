/*
 * Supplies the injector declarations for one activity: the nested Factory creates the
 * subcomponent, and the abstract method exposes that Factory as AndroidInjector.Factory<?>.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLActivityBuilderModule_ContributeSellerProfileActivity {
  /**
   * No instance of this holder can be made from outside the class.
   */
  private BLActivityBuilderModule_ContributeSellerProfileActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SellerProfileActivitySubcomponent.Factory builder);

  public interface SellerProfileActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
