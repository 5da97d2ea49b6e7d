/*
 * Dagger Android injector contract that injects into any Object; its Builder creates an injector
 * for a given instance.
 */
package com.ixrotor.main.di.modules;

import dagger.android.AndroidInjector;

public interface AppSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    public interface Builder extends AndroidInjector.Factory<Object> {
        @Override
        public AndroidInjector<Object> create(Object instance);
    }

}
