/*
 * Holds a fragment's injector declarations: the nested Factory creates the subcomponent, and the
 * abstract method returns that Factory as a wildcard AndroidInjector.Factory.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLFragmentBuilderModule_ContributeSellerProfileFragment {
  private BLFragmentBuilderModule_ContributeSellerProfileFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SellerProfileFragmentSubcomponent.Factory builder);

  public interface SellerProfileFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * create takes any Object and returns a raw AndroidInjector.
     */
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
