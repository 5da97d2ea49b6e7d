/*
 * Dagger factory for a CoroutineDispatcher that has no dependencies. Each get() calls
 * EmpgCommonModule.INSTANCE.providesIoDispatcher anew and rejects a null result through
 * checkNotNullFromProvides.
 */
package com.talrinia.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EmpgCommonModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static EmpgCommonModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(EmpgCommonModule.INSTANCE.providesIoDispatcher());
  }

  /**
   * Holder for the single factory: INSTANCE is built the first time create() touches it, and JVM
   * class initialization ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final EmpgCommonModule_ProvidesIoDispatcherFactory INSTANCE = new EmpgCommonModule_ProvidesIoDispatcherFactory();
  }
}
