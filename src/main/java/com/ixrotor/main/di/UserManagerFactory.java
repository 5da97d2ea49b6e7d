package com.ixrotor.main.di;

import com.talrinia.common.UserManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
    return Preconditions.checkNotNullFromProvides(instance.provideUserManager());
  }
}
