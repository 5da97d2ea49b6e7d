/*
 * Dagger Android injector contract that injects into any Object; its Builder creates an injector
 * for a given instance.
 */
package com.ixrotor.main.di.modules;

import dagger.android.AndroidInjector;

public interface ChatSubcomponent extends AndroidInjector<Object> {
    public interface Builder extends AndroidInjector.Factory<Object> {
        @Override
        public AndroidInjector<Object> create(Object instance);
    }

    @Override
    void inject(Object instance);
}
