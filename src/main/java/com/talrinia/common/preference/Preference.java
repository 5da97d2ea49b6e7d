package com.talrinia.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Typed access to the app's shared preferences file, used by {@link PreferenceHandler}.
 */
public class Preference {

    static final String PREFERENCES_NAME = "app_preferences";

    private final SharedPreferences sharedPreferences;

    public Preference(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** The preferences file itself, for callers that read keys directly. */
    public SharedPreferences getPref() {
        return sharedPreferences;
    }

    public void saveStringInPrefrence(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getStringPrefrence(String key) {
        return getStringPrefrence(key, null);
    }

    public String getStringPrefrence(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public void saveBooleanFlagInPreference(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanFlagPrefrence(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public void saveIntegerInPrefrence(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public int getIntegerPrefrence(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public void saveIntegerLongPrefrence(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public long getLongPrefrence(String key, long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }

    public void saveStringSetInPrefrence(String key, Set<String> values) {
        sharedPreferences.edit().putStringSet(key, values != null ? new HashSet<>(values) : null).apply();
    }

    /** A copy of the stored set (the stored instance must not be changed), or def. */
    public HashSet<String> getStringHashSet(String key, HashSet<String> def) {
        Set<String> stored = sharedPreferences.getStringSet(key, null);
        return stored != null ? new HashSet<>(stored) : def;
    }

    /** A copy of the stored set of keys (ids), or null when none is stored. */
    public Set<String> getKeySet(String key) {
        return getStringHashSet(key, null);
    }

    /** Stores the keys (ids) as a set; null removes the stored set. */
    public void setKeySet(String key, Collection<String> keys) {
        saveStringSetInPrefrence(key, keys != null ? new HashSet<>(keys) : null);
    }

    public boolean containsKey(String key) {
        return sharedPreferences.contains(key);
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
