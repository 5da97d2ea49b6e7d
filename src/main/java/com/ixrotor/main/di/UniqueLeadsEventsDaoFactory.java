package com.ixrotor.main.di;

import com.ixrotor.main.di.modules.UserDatabase;
import com.talrinia.browselisting.dao.UniqueLeadsEventsDao;
import hq.d_2;
import hq.g_2;
import ur.a_2;

public final class UniqueLeadsEventsDaoFactory implements d_2<UniqueLeadsEventsDao> {
    private final DatabaseModule module;
    private final a_2<UserDatabase> userDatabaseProvider;

    public UniqueLeadsEventsDaoFactory(DatabaseModule module, a_2<UserDatabase> userDatabaseProvider) {
        this.module = module;
        this.userDatabaseProvider = userDatabaseProvider;
    }

    @Override
    public UniqueLeadsEventsDao get() {
        // The database is fetched from the provider on each call, and the module is asked again
        // every time; this factory keeps no DAO of its own.
        return provideUniqueLeadsEventsDao(module, userDatabaseProvider.get());
    }

    public static UniqueLeadsEventsDaoFactory create(DatabaseModule module, a_2<UserDatabase> userDatabaseProvider) {
        return new UniqueLeadsEventsDaoFactory(module, userDatabaseProvider);
    }

    /**
     * Static, so callers can build the DAO straight from a module and database without creating a
     * factory.
     */
    public static UniqueLeadsEventsDao provideUniqueLeadsEventsDao(DatabaseModule instance, UserDatabase userDatabase) {
        return g_2.e(instance.provideUniqueLeadsEventsDao(userDatabase));
    }
}
