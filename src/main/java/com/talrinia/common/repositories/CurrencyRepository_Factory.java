/*
 * Dagger factory that builds CurrencyRepository from three providers for the application, the
 * preference handler and the currency DAO. The providers are stored at creation and only queried
 * when get() runs, so the repository and its constructor's DAO lookups happen on demand.
 */
package com.talrinia.common.repositories;

import android.app.Application;

import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.preference.PreferenceHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyRepository_Factory implements Factory<CurrencyRepository> {
	private final Provider<Application> applicationProvider;

	private final Provider<PreferenceHandler> preferenceHandlerProvider;

	private final Provider<CurrencyUnitsDao> currencyUnitsDaoProvider;

	public CurrencyRepository_Factory(Provider<Application> applicationProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<CurrencyUnitsDao> currencyUnitsDaoProvider) {
		this.applicationProvider = applicationProvider;
		this.preferenceHandlerProvider = preferenceHandlerProvider;
		this.currencyUnitsDaoProvider = currencyUnitsDaoProvider;
	}

	@Override
	public CurrencyRepository get() {
		// Each call asks every provider again and constructs a new repository, so any sharing of
		// instances depends on the providers and scoping outside this class.
		return newInstance(applicationProvider.get(), preferenceHandlerProvider.get(), currencyUnitsDaoProvider.get());
	}

	public static CurrencyRepository_Factory create(Provider<Application> applicationProvider, Provider<PreferenceHandler> preferenceHandlerProvider, Provider<CurrencyUnitsDao> currencyUnitsDaoProvider) {
		return new CurrencyRepository_Factory(applicationProvider, preferenceHandlerProvider, currencyUnitsDaoProvider);
	}

	/**
	 * Constructs directly from ready values, bypassing the providers.
	 */
	public static CurrencyRepository newInstance(Application application, PreferenceHandler preferenceHandler, CurrencyUnitsDao currencyUnitsDao) {
		return new CurrencyRepository(application, preferenceHandler, currencyUnitsDao);
	}
}
