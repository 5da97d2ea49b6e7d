// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which no registry serves here.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

/**
 * Hands out App Check tokens from the installed provider, reusing the last one until it expires
 * unless a refresh is forced.
 */
public class FirebaseAppCheck {
    private static FirebaseAppCheck instance;
    private AppCheckProvider provider;
    private AppCheckToken cached;

    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) instance = new FirebaseAppCheck();
        return instance;
    }

    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        FirebaseApp app = null;
        try {
            app = FirebaseApp.getInstance();
        } catch (IllegalStateException notInitialised) {
            // the provider of the stand-in needs no app
        }
        provider = factory.create(app);
        cached = null;
    }

    public synchronized Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        if (provider == null) {
            return Tasks.forException(new IllegalStateException("No AppCheckProvider installed."));
        }
        if (!forceRefresh && cached != null && cached.getExpireTimeMillis() > System.currentTimeMillis()) {
            return Tasks.forResult(cached);
        }
        return provider.getToken().continueWith(task -> {
            synchronized (FirebaseAppCheck.this) {
                cached = task.getResult();
            }
            return task.getResult();
        });
    }
}
