package com.lamudi.gamoraid;

/**
 * Build settings that the Android build generates for the app's package; this Maven build
 * supplies them. It builds release code, so debug-only branches stay off.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
