/*
 * Builds AnalyticsEventLogger objects for Dagger in two steps. The constructor receives an
 * AppManager and a UserSessionManager from the first pair of providers. The appManager and
 * appUserManager fields are then set again from the second pair through
 * SessionRepositoryMembersInjector. Both pairs are asked on each get(), so the two fields end up
 * holding the second pair's values, while the constructor saw the first pair's.
 */
package com.ixrotor.main.repositries;

import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.managers.UserSessionManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionRepositoryFactory implements dagger.internal.Factory<AnalyticsEventLogger> {
  private final javax.inject.Provider<AppManager> appManagerProvider;

  private final javax.inject.Provider<UserSessionManager> appUserManagerProvider;

  // A second provider of the same type; its value goes to the field injection step, not to the
  // constructor.
  private final javax.inject.Provider<AppManager> appManagerProvider2;

  private final javax.inject.Provider<UserSessionManager> appUserManagerProvider2;

  public SessionRepositoryFactory(javax.inject.Provider<AppManager> appManagerProvider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider,
      javax.inject.Provider<AppManager> appManagerProvider2,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider2) {
    this.appManagerProvider = appManagerProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.appManagerProvider2 = appManagerProvider2;
    this.appUserManagerProvider2 = appUserManagerProvider2;
  }

  @Override
  public AnalyticsEventLogger get() {
    // Construction must happen first; the two field assignments below run only after the
    // constructor body has finished.
    AnalyticsEventLogger instance = newInstance(appManagerProvider.get(), appUserManagerProvider.get());
    SessionRepositoryMembersInjector.injectAppManager(instance, appManagerProvider2.get());
    SessionRepositoryMembersInjector.injectAppUserManager(instance, appUserManagerProvider2.get());
    return instance;
  }

  public static SessionRepositoryFactory create(javax.inject.Provider<AppManager> appManagerProvider,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider,
      javax.inject.Provider<AppManager> appManagerProvider2,
      javax.inject.Provider<UserSessionManager> appUserManagerProvider2) {
    return new SessionRepositoryFactory(appManagerProvider, appUserManagerProvider, appManagerProvider2, appUserManagerProvider2);
  }

  public static AnalyticsEventLogger newInstance(AppManager appManager,
      UserSessionManager appUserManager) {
    return new AnalyticsEventLogger(appManager, appUserManager);
  }
}
