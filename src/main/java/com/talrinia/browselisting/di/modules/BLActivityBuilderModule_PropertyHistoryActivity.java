/*
 * Declares one activity's injector: the nested subcomponent and Factory use raw types, and an
 * abstract method returns the Factory as a wildcard AndroidInjector.Factory.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLActivityBuilderModule_PropertyHistoryActivity {
    private BLActivityBuilderModule_PropertyHistoryActivity() {
    }

    /**
     * Takes the nested Factory as its parameter; the wildcard return type is what lets it be
     * returned as a general AndroidInjector.Factory.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PropertyHistoryActivitySubcomponent.Factory factory);

    public interface PropertyHistoryActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
