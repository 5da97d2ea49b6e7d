package com.ixrotor.main.di.modules;

import app.api.WordPressApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies WordPressApi from the module. It needs no other dependency.
 */
public final class WordpressServiceFactory implements Factory<WordPressApi> {
    private final BaseNetworkModule module;

    public WordpressServiceFactory(BaseNetworkModule module) {
        this.module = module;
    }

    /**
     * Delegates to the static method on every call.
     */
    @Override
    public WordPressApi get() {
        return WordpressServiceFactory.provideWordpressService(module);
    }

    public static WordpressServiceFactory create(BaseNetworkModule module) {
        return new WordpressServiceFactory(module);
    }

    /**
     * Static form for callers that hold only the module.
     */
    public static WordPressApi provideWordpressService(BaseNetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideWordpressService());
    }
}
