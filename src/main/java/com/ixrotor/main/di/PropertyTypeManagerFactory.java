/*
 * Supplies PropertyTypeManager instances to Dagger by delegating to the PropertyTypeManager method
 * of AppModule. The module and two providers are stored once, through create or the constructor.
 * Each get call then pulls an Application and a PropertyTypesRepository from those providers and
 * passes them to the static helper. The helper calls the module and rejects a null result through
 * Preconditions.checkNotNullFromProvides. The factory caches no manager itself, so any reuse of
 * one instance has to come from the module or the providers.
 */
package com.ixrotor.main.di;

import android.app.Application;

import com.talrinia.browselisting.utils.PropertyTypeManager;
import com.talrinia.common.repositories.PropertyTypesRepository;

public final class PropertyTypeManagerFactory implements dagger.internal.Factory<PropertyTypeManager> {
    private final AppModule module;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider;

    public PropertyTypeManagerFactory(AppModule module,
                                      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    }

    @Override
    public PropertyTypeManager get() {
        // The dependencies are fetched on every call rather than at construction, so each request
        // sees whatever the providers return at that moment.
        return PropertyTypeManager(module, applicationProvider.get(), propertyTypesRepositoryProvider.get());
    }

    /**
     * The helper is static so a manager can be built without a factory instance. If the module
     * returns null, it throws NullPointerException instead of passing null to the caller.
     */
    public static PropertyTypeManager PropertyTypeManager(AppModule module,
                                                          Application application, PropertyTypesRepository propertyTypesRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.PropertyTypeManager(application, propertyTypesRepository));
    }

    public static PropertyTypeManagerFactory create(AppModule module,
                                                    javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<PropertyTypesRepository> propertyTypesRepositoryProvider) {
        return new PropertyTypeManagerFactory(module, applicationProvider, propertyTypesRepositoryProvider);
    }
}
