// Stand-in for Firebase App Check's Play Integrity provider (firebase-appcheck-playintegrity), which no registry serves here.
package com.google.firebase.appcheck.playintegrity;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;

import java.util.UUID;

/**
 * A provider that attests locally: each token is a fresh random value valid for one hour (there is
 * no Play Integrity service to ask here).
 */
public class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final long TOKEN_LIFETIME_MS = 60 * 60 * 1000L;
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public AppCheckProvider create(FirebaseApp firebaseApp) {
        return () -> {
            final String token = UUID.randomUUID().toString();
            final long expires = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
            return Tasks.forResult(new AppCheckToken() {
                @Override public String getToken() {
                    return token;
                }

                @Override public long getExpireTimeMillis() {
                    return expires;
                }
            });
        };
    }
}
