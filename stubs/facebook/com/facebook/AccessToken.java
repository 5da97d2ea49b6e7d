// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login / facebook-core): a plain sign-in the user completes or cancels, with no network.
package com.facebook;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/** The token of a completed sign-in and who it belongs to; the current one is kept per process. */
public final class AccessToken {
    public static final Statics Companion = new Statics();
    private static AccessToken current;

    private final String token;
    private final String userId;
    private final String applicationId;
    private final Set<String> permissions;
    private final Date expires;
    private final String email;

    public AccessToken(String token, String applicationId, String userId, Set<String> permissions, Date expires, String email) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = Collections.unmodifiableSet(new HashSet<>(permissions));
        this.expires = expires;
        this.email = email;
    }

    public String getToken() { return token; }
    public String getUserId() { return userId; }
    public String getApplicationId() { return applicationId; }
    public Set<String> getPermissions() { return permissions; }
    public Date getExpires() { return expires; }
    public boolean isExpired() { return new Date().after(expires); }

    /** The e-mail the user signed in with (what the Graph "me" request returns). */
    String getEmail() { return email; }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public static boolean isCurrentAccessTokenActive() {
        return current != null && !current.isExpired();
    }

    public static final class Statics {
        private Statics() {
        }

        public AccessToken getCurrentAccessToken() {
            return current;
        }

        public void setCurrentAccessToken(AccessToken accessToken) {
            current = accessToken;
        }

        public boolean isCurrentAccessTokenActive() {
            return AccessToken.isCurrentAccessTokenActive();
        }
    }
}
