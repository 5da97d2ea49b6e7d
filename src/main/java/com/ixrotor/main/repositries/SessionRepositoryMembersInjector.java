package com.ixrotor.main.repositries;

import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.managers.UserSessionManager;

/**
 * Sets appManager and appUserManager on an existing AnalyticsEventLogger. Any values its
 * constructor placed in those fields are replaced.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionRepositoryMembersInjector implements gq.a_2<AnalyticsEventLogger> {
  private final ur.a_2<AppManager> appManagerProvider;

  private final ur.a_2<UserSessionManager> appUserManagerProvider;

  public SessionRepositoryMembersInjector(ur.a_2<AppManager> appManagerProvider,
      ur.a_2<UserSessionManager> appUserManagerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.appUserManagerProvider = appUserManagerProvider;
  }

  public static gq.a_2<AnalyticsEventLogger> create(
      ur.a_2<AppManager> appManagerProvider,
      ur.a_2<UserSessionManager> appUserManagerProvider) {
    return new SessionRepositoryMembersInjector(appManagerProvider, appUserManagerProvider);
  }

  // Each call asks both providers again, so the written values can differ from those given to the
  // constructor.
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
