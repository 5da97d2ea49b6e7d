package com.ixrotor.main.di;

import android.app.Application;

import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.CurrencyRepository;

import hq.d_2;
import hq.g_2;
import ur.a_2;

/**
 * Produces a CurrencyRepository from the module's getCurrencyUtils; nothing is cached here, so
 * every get() builds through the module again.
 */
public final class InstallReferrerTracker implements d_2<CurrencyRepository> {
    private final DatabaseModule module;

    private final a_2<Application> applicationProvider;

    private final a_2<PreferenceHandler> preferenceHandlerProvider;

    private final a_2<CurrencyUnitsDao> currencyUnitsDaoProvider;

    public InstallReferrerTracker(DatabaseModule module, a_2<Application> applicationProvider,
                                  a_2<PreferenceHandler> preferenceHandlerProvider,
                                  a_2<CurrencyUnitsDao> currencyUnitsDaoProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.preferenceHandlerProvider = preferenceHandlerProvider;
        this.currencyUnitsDaoProvider = currencyUnitsDaoProvider;
    }

    @Override
    public CurrencyRepository get() {
        // All three sources are read on each call, in argument order: application, preference
        // handler, then currency units DAO.
        return getCurrencyUtils(module, applicationProvider.get(), preferenceHandlerProvider.get(), currencyUnitsDaoProvider.get());
    }

    public static InstallReferrerTracker create(DatabaseModule module, a_2<Application> applicationProvider,
                                                a_2<PreferenceHandler> preferenceHandlerProvider,
                                                a_2<CurrencyUnitsDao> currencyUnitsDaoProvider) {
        return new InstallReferrerTracker(module, applicationProvider, preferenceHandlerProvider, currencyUnitsDaoProvider);
    }

    /**
     * get() routes through here too, so both paths pass the module's result through g_2.e
     * identically.
     */
    public static CurrencyRepository getCurrencyUtils(DatabaseModule module, Application application,
                                                      PreferenceHandler preferenceHandler, CurrencyUnitsDao currencyUnitsDao) {
        return g_2.e(module.getCurrencyUtils(application, preferenceHandler, currencyUnitsDao));
    }
}
