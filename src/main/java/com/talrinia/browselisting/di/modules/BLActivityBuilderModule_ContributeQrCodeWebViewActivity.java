/*
 * Couples an abstract method, which takes the nested subcomponent Factory and returns it as a
 * wildcard AndroidInjector.Factory, with the raw-typed subcomponent that Factory creates.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLActivityBuilderModule_ContributeQrCodeWebViewActivity {
  private BLActivityBuilderModule_ContributeQrCodeWebViewActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QrCodeWebViewActivitySubcomponent.Factory builder);

  public interface QrCodeWebViewActivitySubcomponent extends AndroidInjector {
    /**
     * inject is overridden with an Object parameter, so no particular target type is enforced at
     * compile time.
     */
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
