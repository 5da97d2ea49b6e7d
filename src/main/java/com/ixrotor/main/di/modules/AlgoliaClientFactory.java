/*
 * Supplies AlgoliaPropertyManager instances to a Dagger graph by passing a PreferenceHandler,
 * taken from its provider, to AlgoliaModule.getAlgoliaClient. get() forwards to the static
 * getAlgoliaClient, which can also be called without a factory instance.
 */
package com.ixrotor.main.di.modules;

import com.ixrotor.main.managers.AlgoliaPropertyManager;
import com.talrinia.common.preference.PreferenceHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlgoliaClientFactory implements Factory<AlgoliaPropertyManager> {
    private final AlgoliaModule module;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    public AlgoliaClientFactory(AlgoliaModule module,
                                Provider<PreferenceHandler> preferenceHandlerProvider) {
        this.module = module;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
    }

    @Override
    public AlgoliaPropertyManager get() {
        // Nothing is cached here: every get() resolves the preference provider again and calls the
        // module again.
        return AlgoliaClientFactory.getAlgoliaClient(module, preferenceHandlerProvider.get());
    }

    public static AlgoliaClientFactory create(AlgoliaModule module,
                                              Provider<PreferenceHandler> preferenceHandlerProvider) {
        return new AlgoliaClientFactory(module, preferenceHandlerProvider);
    }

    public static AlgoliaPropertyManager getAlgoliaClient(AlgoliaModule instance,
                                                          PreferenceHandler preferenceHandler) {
        // checkNotNullFromProvides throws if the module returns null, so get() never hands out a
        // null manager.
        return Preconditions.checkNotNullFromProvides(instance.getAlgoliaClient(preferenceHandler));
    }
}
