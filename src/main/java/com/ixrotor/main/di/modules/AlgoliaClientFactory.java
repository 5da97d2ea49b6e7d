package com.ixrotor.main.di.modules;

import com.ixrotor.main.managers.AlgoliaPropertyManager;
import com.talrinia.common.preference.PreferenceHandler;
import hq.d_2;
import hq.g_2;
import ur.a_2;

/**
 * Supplies AlgoliaPropertyManager through AlgoliaModule, passing it the preference handler from
 * the provider.
 */
public final class AlgoliaClientFactory implements d_2<AlgoliaPropertyManager> {
    private final AlgoliaModule module;

    private final a_2<PreferenceHandler> preferenceHandlerProvider;

    public AlgoliaClientFactory(AlgoliaModule module,
                                a_2<PreferenceHandler> preferenceHandlerProvider) {
        this.module = module;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
    }

    /**
     * Resolves the preference handler on each call. Since the module does not cache, each call
     * yields a new manager.
     */
    @Override
    public AlgoliaPropertyManager get() {
        return AlgoliaClientFactory.getAlgoliaClient(module, preferenceHandlerProvider.get());
    }

    public static AlgoliaClientFactory create(AlgoliaModule module,
                                              a_2<PreferenceHandler> preferenceHandlerProvider) {
        return new AlgoliaClientFactory(module, preferenceHandlerProvider);
    }

    /**
     * Static form that takes the preference handler directly.
     */
    public static AlgoliaPropertyManager getAlgoliaClient(AlgoliaModule instance,
                                                          PreferenceHandler preferenceHandler) {
        return g_2.e(instance.getAlgoliaClient(preferenceHandler));
    }
}
