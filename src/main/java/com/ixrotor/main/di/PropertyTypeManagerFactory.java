package com.ixrotor.main.di;

import android.app.Application;

import com.talrinia.browselisting.utils.PropertyTypeManager;
import com.talrinia.common.repositories.PropertyTypesRepository;

public final class PropertyTypeManagerFactory implements hq.d_2<PropertyTypeManager> {
    private final DatabaseModule module;

    private final ur.a_2<Application> applicationProvider;

    private final ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider;

    public PropertyTypeManagerFactory(DatabaseModule module,
                                      ur.a_2<Application> applicationProvider, ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.propertyTypesRepositoryProvider = propertyTypesRepositoryProvider;
    }

    @Override
    public PropertyTypeManager get() {
        return PropertyTypeManager(module, applicationProvider.get(), propertyTypesRepositoryProvider.get());
    }

    public static PropertyTypeManager PropertyTypeManager(DatabaseModule module,
                                                          Application application, PropertyTypesRepository propertyTypesRepository) {
        return hq.g_2.e(com.talrinia.browselisting.utils.PropertyTypeManager(application, propertyTypesRepository));
    }

    public static PropertyTypeManagerFactory create(DatabaseModule module,
                                                    ur.a_2<Application> applicationProvider, ur.a_2<PropertyTypesRepository> propertyTypesRepositoryProvider) {
        return new PropertyTypeManagerFactory(module, applicationProvider, propertyTypesRepositoryProvider);
    }
}
