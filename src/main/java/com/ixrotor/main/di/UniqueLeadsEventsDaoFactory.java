/*
 * Supplies a UniqueLeadsEventsDao on request by taking a UserDatabase from its provider and
 * handing it to the AppModule's provideUniqueLeadsEventsDao, rejecting a null result.
 */
package com.ixrotor.main.di;

import com.ixrotor.main.di.modules.UserDatabase;
import com.talrinia.browselisting.dao.UniqueLeadsEventsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UniqueLeadsEventsDaoFactory implements Factory<UniqueLeadsEventsDao> {
    private final AppModule module;
    private final Provider<UserDatabase> userDatabaseProvider;

    public UniqueLeadsEventsDaoFactory(AppModule module, Provider<UserDatabase> userDatabaseProvider) {
        this.module = module;
        this.userDatabaseProvider = userDatabaseProvider;
    }

    @Override
    public UniqueLeadsEventsDao get() {
        // Each call asks the provider for the database again, so whether calls share one database
        // depends on that provider.
        return provideUniqueLeadsEventsDao(module, userDatabaseProvider.get());
    }

    public static UniqueLeadsEventsDaoFactory create(AppModule module, Provider<UserDatabase> userDatabaseProvider) {
        return new UniqueLeadsEventsDaoFactory(module, userDatabaseProvider);
    }

    public static UniqueLeadsEventsDao provideUniqueLeadsEventsDao(AppModule instance, UserDatabase userDatabase) {
        // Throws a NullPointerException if the module method returns null, so callers never
        // receive a null DAO.
        return Preconditions.checkNotNullFromProvides(instance.provideUniqueLeadsEventsDao(userDatabase));
    }
}
