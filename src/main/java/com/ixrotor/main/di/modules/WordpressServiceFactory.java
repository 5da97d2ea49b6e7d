package com.ixrotor.main.di.modules;

import app.api.WordPressApi;
import hq.d_2;
import hq.g_2;

/**
 * Supplies WordPressApi from the module. It needs no other dependency.
 */
public final class WordpressServiceFactory implements d_2<WordPressApi> {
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
        return g_2.e(instance.provideWordpressService());
    }
}
