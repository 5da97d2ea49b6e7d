/*
 * Dagger factory that creates ErrorHelpers. get always builds a new instance through newInstance.
 * create returns one shared factory, which the holder class creates lazily the first time create
 * is called.
 */
package com.talrinia.pm.utils;

import dagger.internal.Factory;

public final class ErrorHelpers_Factory implements Factory<ErrorHelpers> {
  @Override
  public ErrorHelpers get() {
    return newInstance();
  }

  public static ErrorHelpers_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorHelpers newInstance() {
    return new ErrorHelpers();
  }

  private static final class InstanceHolder {
    private static final ErrorHelpers_Factory INSTANCE = new ErrorHelpers_Factory();
  }
}
