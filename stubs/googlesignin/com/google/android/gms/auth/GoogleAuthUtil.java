// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth): a plain sign-in the user completes or cancels, with no network.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** OAuth access tokens for a signed-in account: one per account and scope for this process. */
public final class GoogleAuthUtil {
    private static final Map<String, String> TOKENS = new HashMap<>();

    private GoogleAuthUtil() {
    }

    public static synchronized String getToken(Context context, Account account, String scope) {
        String key = account.name + " " + scope;
        String token = TOKENS.get(key);
        if (token == null) {
            token = "ya29." + UUID.randomUUID().toString().replace("-", "");
            TOKENS.put(key, token);
        }
        return token;
    }

    public static synchronized void clearToken(Context context, String token) {
        TOKENS.values().remove(token);
    }
}
