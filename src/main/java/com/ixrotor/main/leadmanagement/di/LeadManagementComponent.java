/*
 * Declares a Dagger Android injector over Object, with a nested factory that creates an injector
 * for a given instance.
 */
package com.ixrotor.main.leadmanagement.di;

import dagger.android.AndroidInjector;

public interface LeadManagementComponent extends AndroidInjector<Object> {

    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory<Object> {
        @Override
        AndroidInjector<Object> create(Object instance);
    }

}
