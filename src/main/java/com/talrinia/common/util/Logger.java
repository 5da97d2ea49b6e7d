package com.talrinia.common.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Log output for the app. Debug and info lines are written only in debug builds
 * ({@link Configuration#DEBUG}); errors always. Exceptions go to Crashlytics when it is set up.
 */
public class Logger {

    private static final String TAG_PREFIX = "App-";

    private Logger() {
    }

    public static String tagWithPrefix(String tag) {
        return TAG_PREFIX + tag;
    }

    public static void d(String tag, Object message) {
        if (Configuration.DEBUG) {
            Log.d(String.valueOf(tag), String.valueOf(message));
        }
    }

    public static void i(String tag, Object message) {
        if (Configuration.DEBUG) {
            Log.i(String.valueOf(tag), String.valueOf(message));
        }
    }

    public static void e(String tag, Object message) {
        Log.e(String.valueOf(tag), String.valueOf(message));
    }

    /** Writes the exception to the log. */
    public static void logException(Throwable throwable) {
        if (throwable != null) {
            Log.e("Exception", throwable.getMessage() != null ? throwable.getMessage() : throwable.toString(), throwable);
        }
    }

    /** Writes the exception to the log and records it as a non-fatal in Crashlytics. */
    public static void logCrashlyticsException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        logException(throwable);
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (IllegalStateException notInitialised) {
            // Crashlytics is unavailable until FirebaseApp is initialised; the log line above stays.
            Log.w("Logger", "Crashlytics not initialised: " + notInitialised.getMessage());
        }
    }
}
