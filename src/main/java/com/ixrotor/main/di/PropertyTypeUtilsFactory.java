/*
 * Makes a PropertyTypeUtils on every get() call. It takes a PropertyTypesRepository from the
 * injected provider and passes it to the module's getPropertyTypeUtils. The static helper can also
 * be called directly with a ready repository, and it rejects a null result. This factory keeps no
 * cached instance, so each call may yield a new object unless the module returns a shared one.
 */
package com.ixrotor.main.di;

import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.PropertyTypeUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PropertyTypeUtilsFactory implements Factory<PropertyTypeUtils> {
  private final AppModule module;

  private final Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

  public PropertyTypeUtilsFactory(AppModule module,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider) {
    this.module = module;
    this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
  }

  @Override
  public PropertyTypeUtils get() {
    // The provider is asked again on each call, so the repository it gives is never held between
    // calls.
    return getPropertyTypeUtils(module, propertyTypesRepositoryProvider.get());
  }

  public static PropertyTypeUtilsFactory create(AppModule module,
      Provider<PropertyTypesRepository> propertyTypesRepositoryProvider) {
    return new PropertyTypeUtilsFactory(module, propertyTypesRepositoryProvider);
  }

  public static PropertyTypeUtils getPropertyTypeUtils(AppModule instance,
      PropertyTypesRepository propertyTypesRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null;
    // otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.getPropertyTypeUtils(propertyTypesRepository));
  }
}
