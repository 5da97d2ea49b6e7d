/*
 * Declares a fragment's injector: the nested Factory creates a raw AndroidInjector, and the
 * abstract method exposes that Factory as AndroidInjector.Factory<?>.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLFragmentBuilderModule_AgentReviewFragment {
  private BLFragmentBuilderModule_AgentReviewFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AgentReviewFragmentSubcomponent.Factory builder);

  /**
   * Because the supertype is raw, inject takes any Object as its target.
   */
  public interface AgentReviewFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
