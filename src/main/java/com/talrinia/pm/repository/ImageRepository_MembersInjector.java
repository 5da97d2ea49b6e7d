/*
 * Sets the five injectable fields of an existing ImageRepository from stored providers.
 * injectMembers reads each provider once and calls one static setter per field.
 * ImageRepository_Factory calls the same setters after construction, so both paths fill the fields
 * the same way. The setters write package-visible fields directly, which ties this class to
 * ImageRepository's package and needs those fields to stay non-private.
 */
package com.talrinia.pm.repository;

import com.talrinia.common.UserManager;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.pm.dao.AdImagesDao;
import com.talrinia.pm.network.service.TobleroneService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageRepository_MembersInjector implements MembersInjector<ImageRepository> {
    private final Provider<NetworkUtils> networkUtilsProvider;

    private final Provider<TobleroneService> tobleroneServiceProvider;

    private final Provider<AdImagesDao> adImagesDaoProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    /**
     * The five providers have distinct types, so a swapped argument fails to compile rather than
     * miswiring a field.
     */
    public ImageRepository_MembersInjector(Provider<NetworkUtils> networkUtilsProvider,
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

    public static MembersInjector<ImageRepository> create(Provider<NetworkUtils> networkUtilsProvider,
                                                          Provider<TobleroneService> tobleroneServiceProvider,
                                                          Provider<AdImagesDao> adImagesDaoProvider,
                                                          Provider<UserManager> userManagerProvider,
                                                          Provider<PreferenceHandler> preferenceHandlerProvider) {
        return new ImageRepository_MembersInjector(networkUtilsProvider, tobleroneServiceProvider, adImagesDaoProvider, userManagerProvider, preferenceHandlerProvider);
    }

    @Override
    public void injectMembers(ImageRepository instance) {
        injectNetworkUtils(instance, networkUtilsProvider.get());
        injectTobleroneService(instance, tobleroneServiceProvider.get());
        injectAdImagesDao(instance, adImagesDaoProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectPreferenceHandler(instance, preferenceHandlerProvider.get());
    }

    /**
     * There is no null check; a null value is stored as given.
     */
    public static void injectNetworkUtils(ImageRepository instance, NetworkUtils networkUtils) {
        instance.networkUtils = networkUtils;
    }

    public static void injectTobleroneService(ImageRepository instance, TobleroneService tobleroneService) {
        instance.tobleroneService = tobleroneService;
    }

    public static void injectAdImagesDao(ImageRepository instance, AdImagesDao adImagesDao) {
        instance.adImagesDao = adImagesDao;
    }

    public static void injectUserManager(ImageRepository instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectPreferenceHandler(ImageRepository instance, PreferenceHandler preferenceHandler) {
        instance.preferenceHandler = preferenceHandler;
    }
}
