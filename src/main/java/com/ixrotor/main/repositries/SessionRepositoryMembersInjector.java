/*
 * Assigns the appManager and appUserManager fields of an existing AnalyticsEventLogger, either
 * through injectMembers, which asks both held providers, or through the two static setters.
 * SessionRepositoryFactory calls those setters directly after construction. Fields are written in
 * the order app manager, then user session manager.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.managers.UserSessionManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionRepositoryMembersInjector implements dagger.MembersInjector<AnalyticsEventLogger> {
  private final javax.inject.Provider<AppManager> appManagerProvider;

  private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

  public SessionRepositoryMembersInjector(javax.inject.Provider<AppManager> appManagerProvider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.appUserManagerProvider = appUserManagerProvider;
  }

  public static dagger.MembersInjector<AnalyticsEventLogger> create(
      javax.inject.Provider<AppManager> appManagerProvider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider) {
    return new SessionRepositoryMembersInjector(appManagerProvider, appUserManagerProvider);
  }

  @Override
  public void injectMembers(AnalyticsEventLogger instance) {
    injectAppManager(instance, appManagerProvider.get());
    injectAppUserManager(instance, appUserManagerProvider.get());
  }

  public static void injectAppManager(AnalyticsEventLogger instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectAppUserManager(AnalyticsEventLogger instance,
      UserSessionManager appUserManager) {
    instance.appUserManager = appUserManager;
  }
}
