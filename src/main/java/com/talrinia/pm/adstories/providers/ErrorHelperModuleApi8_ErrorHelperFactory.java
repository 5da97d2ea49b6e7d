/*
 * Supplies ErrorHelpers to Dagger by calling ErrorHelperModuleApi8.errorHelper on each get(); the
 * module method takes no dependencies, so the factory keeps only the module instance.
 */
package com.talrinia.pm.adstories.providers;

import com.talrinia.pm.utils.ErrorHelpers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorHelperModuleApi8_ErrorHelperFactory implements Factory<ErrorHelpers> {
  private final ErrorHelperModuleApi8 module;

  public ErrorHelperModuleApi8_ErrorHelperFactory(ErrorHelperModuleApi8 module) {
    this.module = module;
  }

  @Override
  public ErrorHelpers get() {
    return errorHelper(module);
  }

  public static ErrorHelperModuleApi8_ErrorHelperFactory create(ErrorHelperModuleApi8 module) {
    return new ErrorHelperModuleApi8_ErrorHelperFactory(module);
  }

  public static ErrorHelpers errorHelper(ErrorHelperModuleApi8 instance) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.errorHelper());
  }
}
