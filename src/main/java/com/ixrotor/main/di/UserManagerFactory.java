/*
 * Gives a UserManager by calling the module's provideUserManager each time get() runs, and it
 * holds no cache of its own. The shared static helper makes a null module result fail with
 * NullPointerException through checkNotNullFromProvides, not return null.
 */
package com.ixrotor.main.di;

import com.talrinia.common.UserManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserManagerFactory implements Factory<UserManager> {
  private final AppModule module;

  public UserManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return provideUserManager(module);
  }

  public static UserManagerFactory create(AppModule module) {
    return new UserManagerFactory(module);
  }

  public static UserManager provideUserManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserManager());
  }
}
