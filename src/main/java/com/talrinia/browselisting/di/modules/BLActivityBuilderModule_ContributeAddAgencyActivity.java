/*
 * Declares how one screen's injector is put together: an abstract method takes the nested
 * subcomponent Factory and exposes it as a wildcard AndroidInjector.Factory.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLActivityBuilderModule_ContributeAddAgencyActivity {
    /**
     * The private constructor keeps this abstract holder from being instantiated or subclassed
     * anywhere else.
     */
    private BLActivityBuilderModule_ContributeAddAgencyActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AddAgencyActivitySubcomponent.Factory builder);

    public interface AddAgencyActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
