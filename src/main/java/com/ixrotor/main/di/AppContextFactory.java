package com.ixrotor.main.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the Context through AppModule.providesAppContext. The Application is taken from its
 * provider only when get() runs, never at construction.
 */
public final class AppContextFactory implements Factory<Context> {

    private final AppModule module;

    private final Provider<Application> applicationProvider;

    public AppContextFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        // The Application is read from the provider on every call. Nothing is kept between calls,
        // so each get() reaches the module again.
        return providesAppContext(module, applicationProvider.get());
    }

    public static AppContextFactory create(AppModule module, Provider<Application> applicationProvider) {
        return new AppContextFactory(module, applicationProvider);
    }

    /**
     * Static so a caller that already holds an Application can get the same result without a
     * factory instance. The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static Context providesAppContext(AppModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.providesAppContext(application));
    }

}
