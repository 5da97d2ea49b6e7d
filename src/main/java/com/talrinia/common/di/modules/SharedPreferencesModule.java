/*
 * Creates a new PreferenceHandler around the given Application each time the provider is called.
 */
package com.talrinia.common.di.modules;

import android.app.Application;

import com.talrinia.common.preference.PreferenceHandler;

/**
 * Provides the app's preferences.
 */
public class SharedPreferencesModule {

    public PreferenceHandler provideSharedPreferences(Application application) {
        return new PreferenceHandler(application);
    }
}
