package com.talrinia.common.util;

import android.content.Context;
import android.content.res.Configuration;

import com.talrinia.common.preference.PreferenceHandler;

import java.util.Locale;

/**
 * Applies the language the user chose (stored in preferences) to a context.
 */
public class LocaleHelper {

    private LocaleHelper() {
    }

    /** A context whose resources use the stored language. */
    public static Context onAttach(Context context) {
        if (context == null) {
            return null;
        }
        String language = getPersistedLocale(context);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return context.createConfigurationContext(config);
    }

    /** The stored language code, or the default language. */
    public static String getPersistedLocale(Context context) {
        String language = new PreferenceHandler(context).getLanguage();
        return language != null && !language.isEmpty() ? language : com.talrinia.common.util.Configuration.DEFAULT_LANGUAGE;
    }
}
