/*
 * Declares a Dagger Android subcomponent whose nested Factory creates an injector for a given
 * instance, plus an abstract method that binds that Factory to AndroidInjector.Factory. The
 * private constructor means the class itself is never instantiated.
 */
package com.talrinia.common.di.modules;

import dagger.android.AndroidInjector;

public abstract class BroadcastReceiverBuilderModule_ContributeConnectivityReceiver {
  private BroadcastReceiverBuilderModule_ContributeConnectivityReceiver() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectivityReceiverSubcomponent.Factory builder);

  public interface ConnectivityReceiverSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
