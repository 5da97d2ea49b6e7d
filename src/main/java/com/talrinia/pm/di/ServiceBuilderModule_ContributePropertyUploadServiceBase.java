/*
 * Maps the upload service subcomponent factory to an AndroidInjector.Factory; the nested
 * interfaces expose inject and create on raw Object types.
 */
package com.talrinia.pm.di;

import dagger.android.AndroidInjector;

public abstract class ServiceBuilderModule_ContributePropertyUploadServiceBase {
    /**
     * The private constructor stops anyone from instantiating this holder.
     */
    private ServiceBuilderModule_ContributePropertyUploadServiceBase() {}

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PropertyUploadServiceBaseSubcomponent.Factory builder);

    public interface PropertyUploadServiceBaseSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
