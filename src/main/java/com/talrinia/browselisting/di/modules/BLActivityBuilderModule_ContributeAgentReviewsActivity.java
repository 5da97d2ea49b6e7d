/*
 * Pairs a nested injector subcomponent with an abstract method that accepts the subcomponent's
 * Factory and returns it typed as a wildcard AndroidInjector.Factory.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLActivityBuilderModule_ContributeAgentReviewsActivity {
  private BLActivityBuilderModule_ContributeAgentReviewsActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AgentReviewsActivitySubcomponent.Factory builder);

  /**
   * The supertype is raw AndroidInjector, so inject accepts any Object.
   */
  public interface AgentReviewsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
