/*
 * Declares a Dagger Android subcomponent whose Factory creates an injector for a given instance,
 * plus an abstract method that binds that Factory as an AndroidInjector.Factory. The private
 * constructor blocks instantiation.
 */
package com.talrinia.common.di.modules;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilderModule_MapBoxActivity {
  private ActivityBuilderModule_MapBoxActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapBoxActivitySubcomponent.Factory builder);

  public interface MapBoxActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
