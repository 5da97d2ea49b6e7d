package com.ixrotor.main.di;

import com.talrinia.common.UserManager;
import hq.Factory;
import hq.g_2;

public final class UserManagerFactory implements Factory<UserManager> {
  private final DatabaseModule module;

  public UserManagerFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return provideUserManager(module);
  }

  public static UserManagerFactory create(DatabaseModule module) {
    return new UserManagerFactory(module);
  }

  public static UserManager provideUserManager(DatabaseModule instance) {
    return g_2.e(instance.provideUserManager());
  }
}
