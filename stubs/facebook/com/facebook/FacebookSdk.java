// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login / facebook-core): a plain sign-in the user completes or cancels, with no network.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Keeps the application context the SDK was started with. */
public final class FacebookSdk {
    private static Context applicationContext;
    private static Executor executor;
    private static String applicationId;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The Facebook app id the login dialog is shown for. */
    public static synchronized void setApplicationId(String id) {
        applicationId = id;
    }

    public static synchronized String getApplicationId() {
        return applicationId;
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** The background executor the SDK runs its work on. */
    public static synchronized Executor getExecutor() {
        if (executor == null) executor = Executors.newCachedThreadPool();
        return executor;
    }
}
