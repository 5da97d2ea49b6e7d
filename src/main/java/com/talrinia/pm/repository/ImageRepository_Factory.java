/*
 * Builds an ImageRepository by calling its no-argument constructor and then setting all five
 * fields from providers, through the static setters of ImageRepository_MembersInjector. Each get()
 * call makes a new instance and reads every provider once. The static create and newInstance let
 * wiring code build the factory from providers, or get a bare instance without any.
 */
package com.talrinia.pm.repository;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.pm.dao.AdImagesDao;
import com.talrinia.pm.network.service.TobleroneService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageRepository_Factory implements Factory<ImageRepository> {
    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<TobleroneService> tobleroneServiceProvider;

    private final Provider<AdImagesDao> adImagesDaoProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    public ImageRepository_Factory(Provider<NetworkUtils> networkUtilsProvider,
                                   Provider<TobleroneService> tobleroneServiceProvider,
                                   Provider<AdImagesDao> adImagesDaoProvider,
                                   Provider<UserManager> userManagerProvider,
                                   Provider<PreferenceHandler> preferenceHandlerProvider) {
        this.networkUtilsProvider = networkUtilsProvider;
        this.tobleroneServiceProvider = tobleroneServiceProvider;
        this.adImagesDaoProvider = adImagesDaoProvider;
        this.userManagerProvider = userManagerProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
    }

    @Override
    public ImageRepository get() {
        // newInstance leaves all five fields null, so they are set right away in a fixed order:
        // network utility, service, DAO, user manager, preference handler.
        ImageRepository instance = newInstance();
        ImageRepository_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
        ImageRepository_MembersInjector.injectTobleroneService(instance, tobleroneServiceProvider.get());
        ImageRepository_MembersInjector.injectAdImagesDao(instance, adImagesDaoProvider.get());
        ImageRepository_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        ImageRepository_MembersInjector.injectPreferenceHandler(instance, preferenceHandlerProvider.get());
        return instance;
    }

    public static ImageRepository_Factory create(Provider<NetworkUtils> networkUtilsProvider,
                                                 Provider<TobleroneService> tobleroneServiceProvider,
                                                 Provider<AdImagesDao> adImagesDaoProvider,
                                                 Provider<UserManager> userManagerProvider,
                                                 Provider<PreferenceHandler> preferenceHandlerProvider) {
        return new ImageRepository_Factory(networkUtilsProvider, tobleroneServiceProvider, adImagesDaoProvider, userManagerProvider, preferenceHandlerProvider);
    }

    /**
     * Returns an instance with no dependencies set; a caller using it alone has to inject the
     * fields itself, for example through ImageRepository_MembersInjector.injectMembers.
     */
    public static ImageRepository newInstance() {
        return new ImageRepository();
    }
}
