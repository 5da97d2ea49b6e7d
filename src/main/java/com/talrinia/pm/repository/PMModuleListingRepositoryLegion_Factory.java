/*
 * Produces PMModuleListingRepositoryLegion objects by passing seven provider values to the
 * constructor, with nothing set afterward. The shape matches the API8 listing factory, except that
 * the third value is a LegionApiService instead of an Api8Service. Each get call asks every
 * provider again and returns a new repository. newInstance is the direct route when the seven
 * values are already at hand.
 */
package com.talrinia.pm.repository;

import android.app.Application;

import com.talrinia.common.UserManager;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.pm.network.service.LegionApiService;
import com.talrinia.pm.utils.ErrorHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PMModuleListingRepositoryLegion_Factory implements Factory<PMModuleListingRepositoryLegion> {
  private final Provider<Application> applicationProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * This provider supplies the constructor's third argument, the only slot where this factory
   * differs in type from the API8 listing factory.
   */
  private final Provider<LegionApiService> legionServiceProvider;

  private final Provider<PropertyTypesDao> propertyTypesDaoProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ErrorHelpers> errorHelpersProvider;

  /**
   * The providers are stored unresolved until get is called.
   */
  public PMModuleListingRepositoryLegion_Factory(Provider<Application> applicationProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<LegionApiService> legionServiceProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider, Provider<ErrorHelpers> errorHelpersProvider) {
    this.applicationProvider = applicationProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.legionServiceProvider = legionServiceProvider;
    this.propertyTypesDaoProvider = propertyTypesDaoProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorHelpersProvider = errorHelpersProvider;
  }

  @Override
  public PMModuleListingRepositoryLegion get() {
    // Arguments are evaluated left to right, from the Application through ErrorHelpers; if a
    // provider throws, the providers before it have already been called, but no repository is
    // built.
    return newInstance(applicationProvider.get(), networkUtilsProvider.get(), legionServiceProvider.get(), propertyTypesDaoProvider.get(), preferenceHandlerProvider.get(), userManagerProvider.get(), errorHelpersProvider.get());
  }

  /**
   * This mirrors the constructor's parameter order exactly.
   */
  public static PMModuleListingRepositoryLegion_Factory create(
      Provider<Application> applicationProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<LegionApiService> legionServiceProvider,
      Provider<PropertyTypesDao> propertyTypesDaoProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider,
      Provider<UserManager> userManagerProvider, Provider<ErrorHelpers> errorHelpersProvider) {
    return new PMModuleListingRepositoryLegion_Factory(applicationProvider, networkUtilsProvider, legionServiceProvider, propertyTypesDaoProvider, preferenceHandlerProvider, userManagerProvider, errorHelpersProvider);
  }

  /**
   * Both get and this method must keep the repository constructor's order, with LegionApiService
   * third and ErrorHelpers last.
   */
  public static PMModuleListingRepositoryLegion newInstance(Application application,
      NetworkUtils networkUtils, LegionApiService legionService,
      PropertyTypesDao propertyTypesDao, PreferenceHandler preferenceHandler,
      UserManager userManager, ErrorHelpers errorHelpers) {
    return new PMModuleListingRepositoryLegion(application, networkUtils, legionService, propertyTypesDao, preferenceHandler, userManager, errorHelpers);
  }
}
