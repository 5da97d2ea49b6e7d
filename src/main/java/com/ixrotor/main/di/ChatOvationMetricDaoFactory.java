/*
 * Adapts AppModule's DAO method to Dagger's Factory interface: get() takes a UserDatabase from the
 * injected provider on each call and hands it to the module, rejecting a null result.
 */
package com.ixrotor.main.di;

import com.ixrotor.main.di.modules.UserDatabase;
import com.talrinia.recommenderovation.ovations.dao.OvationChatMetricDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the OvationChatMetricDao from AppModule, taking the UserDatabase from its
 * provider.
 */
public final class ChatOvationMetricDaoFactory implements Factory<OvationChatMetricDao> {
  private final AppModule module;

  private final Provider<UserDatabase> userDatabaseProvider;

  public ChatOvationMetricDaoFactory(AppModule module,
      Provider<UserDatabase> userDatabaseProvider) {
    this.module = module;
    this.userDatabaseProvider = userDatabaseProvider;
  }

  @Override
  public OvationChatMetricDao get() {
    // Resolves the database only when the DAO is requested, not when the factory is constructed.
    return provideChatOvationMetricDao(module, userDatabaseProvider.get());
  }

  public static ChatOvationMetricDaoFactory create(AppModule module,
      Provider<UserDatabase> userDatabaseProvider) {
    return new ChatOvationMetricDaoFactory(module, userDatabaseProvider);
  }

  public static OvationChatMetricDao provideChatOvationMetricDao(AppModule instance,
      UserDatabase userDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideChatOvationMetricDao(userDatabase));
  }
}
