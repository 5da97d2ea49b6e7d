/*
 * Declares an AndroidInjector over Object, plus a nested factory type that creates injectors from
 * a seed instance.
 */
package com.ixrotor.main.di;

import dagger.android.AndroidInjector;

public interface AppInjector extends AndroidInjector<Object> {
    @Override
    void inject(Object input);

    interface Builder extends AndroidInjector.Factory<Object> {
        @Override
        AndroidInjector<Object> create(Object seedInstance);
    }
}
