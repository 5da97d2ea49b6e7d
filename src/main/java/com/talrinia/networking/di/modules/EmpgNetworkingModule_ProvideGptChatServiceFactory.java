/*
 * Supplies a GptChatService by resolving a PreferenceHandler and passing it to the module's
 * provideGptChatService method. get() delegates to the static helper, which performs the module
 * call and the null check, so a caller that already holds a handler can use the helper without
 * building a factory.
 */
package com.talrinia.networking.di.modules;

import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.networking.gpt.GptChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmpgNetworkingModule_ProvideGptChatServiceFactory implements Factory<GptChatService> {
    private final EmpgNetworkingModule module;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    public EmpgNetworkingModule_ProvideGptChatServiceFactory(EmpgNetworkingModule module,
            Provider<PreferenceHandler> preferenceHandlerProvider) {
        this.module = module;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
    }

    @Override
    public GptChatService get() {
        // Nothing is memoized here: each call resolves the handler and builds through the module
        // again.
        return provideGptChatService(module, preferenceHandlerProvider.get());
    }

    public static EmpgNetworkingModule_ProvideGptChatServiceFactory create(
            EmpgNetworkingModule module,
            Provider<PreferenceHandler> preferenceHandlerProvider) {
        return new EmpgNetworkingModule_ProvideGptChatServiceFactory(module, preferenceHandlerProvider);
    }

    public static GptChatService provideGptChatService(EmpgNetworkingModule instance, PreferenceHandler preferenceHandler) {
        return Preconditions.checkNotNullFromProvides(instance.provideGptChatService(preferenceHandler));
    }
}
