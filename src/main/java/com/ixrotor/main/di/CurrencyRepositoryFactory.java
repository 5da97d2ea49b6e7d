/*
 * Supplies a CurrencyRepository for Dagger injection by handing an Application, a
 * PreferenceHandler and a CurrencyUnitsDao to AppModule.getCurrencyUtils. The module and three
 * providers are stored at construction, and the providers are queried only when get() runs.
 * create() builds the same factory from the same arguments.
 */
package com.ixrotor.main.di;

import android.app.Application;

import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.CurrencyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CurrencyRepositoryFactory implements Factory<CurrencyRepository> {
    /**
     * Holds the AppModule whose getCurrencyUtils method actually builds the repository; this
     * factory only gathers its arguments.
     */
    private final AppModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<PreferenceHandler> preferenceHandlerProvider;

    private final Provider<CurrencyUnitsDao> currencyUnitsDaoProvider;

    public CurrencyRepositoryFactory(AppModule module, Provider<Application> applicationProvider,
                                  Provider<PreferenceHandler> preferenceHandlerProvider,
                                  Provider<CurrencyUnitsDao> currencyUnitsDaoProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.currencyUnitsDaoProvider = currencyUnitsDaoProvider;
    }

    @Override
    public CurrencyRepository get() {
        // Queries each provider in argument order on every call and keeps no instance itself, so
        // each get() invokes the module again.
        return getCurrencyUtils(module, applicationProvider.get(), preferenceHandlerProvider.get(), currencyUnitsDaoProvider.get());
    }

    public static CurrencyRepositoryFactory create(AppModule module, Provider<Application> applicationProvider,
                                                Provider<PreferenceHandler> preferenceHandlerProvider,
                                                Provider<CurrencyUnitsDao> currencyUnitsDaoProvider) {
        return new CurrencyRepositoryFactory(module, applicationProvider, preferenceHandlerProvider, currencyUnitsDaoProvider);
    }

    /**
     * get() routes through here too, so both paths pass the module's result through Preconditions.checkNotNullFromProvides
     * identically.
     */
    public static CurrencyRepository getCurrencyUtils(AppModule module, Application application,
                                                      PreferenceHandler preferenceHandler, CurrencyUnitsDao currencyUnitsDao) {
        // Throws a NullPointerException if the module returns null, so callers never receive a
        // null repository.
        return Preconditions.checkNotNullFromProvides(module.getCurrencyUtils(application, preferenceHandler, currencyUnitsDao));
    }
}
