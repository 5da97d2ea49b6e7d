/*
 * Pairs a bottom sheet's subcomponent interface, whose name differs from this holder's, with an
 * abstract method that takes its Factory and returns it as a wildcard AndroidInjector.Factory.
 */
package com.talrinia.browselisting.di.modules;

import dagger.android.AndroidInjector;

public abstract class BLFragmentBuilderModule_ContributeAppliedFiltersBottomSheet {
    /**
     * The private constructor keeps this abstract holder from being created or extended from
     * outside.
     */
    private BLFragmentBuilderModule_ContributeAppliedFiltersBottomSheet() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreviousAppliedFiltersBottomSheetSubcomponent.Factory factory);

    public interface PreviousAppliedFiltersBottomSheetSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
