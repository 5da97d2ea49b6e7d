/*
 * Fills the injectable fields of a ProfileSettingsActivityApp from three providers. The Android
 * injector and the view-model factory are set through the injectors of its base classes, and the
 * session manager is assigned here. Each injectMembers call asks every provider for a fresh value,
 * in a fixed order.
 */
package com.ixrotor.main.views.activities.accounts;

import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.managers.UserSessionManager;
import com.talrinia.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProfileSettingsActivity_MembersInjector implements MembersInjector<ProfileSettingsActivityApp> {
    /**
     * The providers are kept rather than their values, so each injection resolves them anew.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<UserSessionManager> appUserManagerProvider;

    public ProfileSettingsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                   Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                   Provider<UserSessionManager> appUserManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appUserManagerProvider = appUserManagerProvider;
    }

    @Override
    public void injectMembers(ProfileSettingsActivityApp instance) {
        // Base-class fields are filled before the activity's own field, so the androidInjector and
        // viewModelFactory are set by the time appUserManager is.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppUserManager(instance, appUserManagerProvider.get());
    }

    public static MembersInjector<ProfileSettingsActivityApp> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                     Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                     Provider<UserSessionManager> appUserManagerProvider) {
        // Only wraps the providers; nothing is resolved until injectMembers runs.
        return new ProfileSettingsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appUserManagerProvider);
    }

    /**
     * Assigns the field directly, so appUserManager must stay visible to this package.
     */
    public static void injectAppUserManager(ProfileSettingsActivityApp instance, UserSessionManager appUserManager) {
        instance.appUserManager = appUserManager;
    }
}
