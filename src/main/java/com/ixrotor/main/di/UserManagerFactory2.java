/*
 * Builds a UserSessionManager by pulling six dependencies from their providers and handing them,
 * with the AppModule, to the module's getUserManager. The factory keeps only provider references
 * and creates nothing itself; every get() call asks each provider again, so whether instances are
 * shared depends entirely on those providers. The static getUserManager lets a caller that already
 * holds the six values get the same result without a factory instance, and it rejects a null
 * result from the module.
 */
package com.ixrotor.main.di;

import android.app.Application;

import com.ixrotor.main.managers.UserSessionManager;
import com.talrinia.common.UserManager;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserManagerFactory2 implements Factory<UserSessionManager> {

    /**
     * The module that does the actual construction; it is passed as the receiver to the static
     * getUserManager on every call.
     */
    private final AppModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<UserDataInfoDao> userDataInfoDaoProvider;

    private final Provider<CurrencyRepository> currencyUtilsProvider;

    private final Provider<AreaRepository> areaUtilsProvider;

    /**
     * Supplies the UserManager passed as the last argument, which is a different type from the
     * UserSessionManager this factory returns.
     */
    private final Provider<UserManager> userManagerProvider;

    /**
     * Stores the references exactly as given with no null checks, so a null provider only fails
     * later, when get() dereferences it.
     */
    public UserManagerFactory2(AppModule module,
                               Provider<Application> applicationProvider,
                               Provider<PreferenceHandler> preferenceHandlerProvider,
                               Provider<UserDataInfoDao> userDataInfoDaoProvider,
                               Provider<CurrencyRepository> currencyUtilsProvider,
                               Provider<AreaRepository> areaUtilsProvider,
                               Provider<UserManager> userManagerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.userDataInfoDaoProvider = userDataInfoDaoProvider;
        this.currencyUtilsProvider = currencyUtilsProvider;
        this.areaUtilsProvider = areaUtilsProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public UserSessionManager get() {
        // Providers are read left to right: application, preferences, DAO, currency, area, then
        // user manager; nothing is cached, so two get() calls query all six twice.
        return getUserManager(module, applicationProvider.get(), preferenceHandlerProvider.get(),
                userDataInfoDaoProvider.get(), currencyUtilsProvider.get(), areaUtilsProvider.get(),
                userManagerProvider.get());
    }

    /**
     * Equivalent to calling the constructor directly; it adds no checks or caching.
     */
    public static UserManagerFactory2 create(AppModule module,
                                             Provider<Application> applicationProvider,
                                             Provider<PreferenceHandler> preferenceHandlerProvider,
                                             Provider<UserDataInfoDao> userDataInfoDaoProvider,
                                             Provider<CurrencyRepository> currencyUtilsProvider,
                                             Provider<AreaRepository> areaUtilsProvider,
                                             Provider<UserManager> userManagerProvider) {
        return new UserManagerFactory2(module, applicationProvider, preferenceHandlerProvider,
                userDataInfoDaoProvider, currencyUtilsProvider, areaUtilsProvider, userManagerProvider);
    }

    public static UserSessionManager getUserManager(AppModule instance, Application application,
                                                    PreferenceHandler preferenceHandler,
                                                    UserDataInfoDao userDataInfoDao,
                                                    CurrencyRepository currencyUtils,
                                                    AreaRepository areaUtils,
                                                    UserManager userManager) {
        // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module
        // returns null, so callers of this method and of get() never receive null.
        return Preconditions.checkNotNullFromProvides(instance.getUserManager(application, preferenceHandler, userDataInfoDao, currencyUtils, areaUtils, userManager));
    }
}
