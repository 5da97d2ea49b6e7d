/*
 * Supplies a PropertySearchQueryDao to Dagger by asking AppModule to derive it from the
 * UserDatabase. Each get() resolves the database from its provider and delegates to the static
 * helper, so no DAO is cached here.
 */
package com.ixrotor.main.di;

import com.ixrotor.main.di.modules.UserDatabase;
import com.talrinia.browselisting.dao.PropertySearchQueryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PropertySearchQueryDaoProvider implements Factory<PropertySearchQueryDao> {
    private final AppModule module;

    /**
     * Resolved on every get() call rather than once at construction.
     */
    private final Provider<UserDatabase> bayutDatabaseProvider;

    public PropertySearchQueryDaoProvider(
            AppModule module, Provider<UserDatabase> bayutDatabaseProvider) {
        this.module = module;
        this.bayutDatabaseProvider = bayutDatabaseProvider;
    }

    @Override
    public PropertySearchQueryDao get() {
        return providePropertySearchQueryDao(module, bayutDatabaseProvider.get());
    }

    public static PropertySearchQueryDaoProvider create(
            AppModule module, Provider<UserDatabase> bayutDatabaseProvider) {
        return new PropertySearchQueryDaoProvider(module, bayutDatabaseProvider);
    }

    public static PropertySearchQueryDao providePropertySearchQueryDao(
            AppModule instance, UserDatabase database) {
        // Throws if the module method returns null, so a null DAO fails here instead of at its
        // first use.
        return Preconditions.checkNotNullFromProvides(
                instance.providePropertySearchQueryDao(database));
    }
}
