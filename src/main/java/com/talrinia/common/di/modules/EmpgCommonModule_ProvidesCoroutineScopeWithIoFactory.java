/*
 * Dagger factory for a CoroutineScope. Each get() fetches a dispatcher from the injected provider
 * and passes it to EmpgCommonModule.INSTANCE.providesCoroutineScopeWithIo. Nothing is cached, so
 * every call makes a fresh module call.
 */
package com.talrinia.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class EmpgCommonModule_ProvidesCoroutineScopeWithIoFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public EmpgCommonModule_ProvidesCoroutineScopeWithIoFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineScopeWithIo(dispatcherProvider.get());
  }

  public static EmpgCommonModule_ProvidesCoroutineScopeWithIoFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EmpgCommonModule_ProvidesCoroutineScopeWithIoFactory(dispatcherProvider);
  }

  public static CoroutineScope providesCoroutineScopeWithIo(CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // scope fails at provisioning rather than later, where the scope is used.
    return Preconditions.checkNotNullFromProvides(EmpgCommonModule.INSTANCE.providesCoroutineScopeWithIo(dispatcher));
  }
}
