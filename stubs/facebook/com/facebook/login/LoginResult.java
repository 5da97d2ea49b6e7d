// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login / facebook-core): a plain sign-in the user completes or cancels, with no network.
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Set;

/** A completed sign-in: the token and the permissions granted and denied. */
public final class LoginResult {
    private final AccessToken accessToken;
    private final Set<String> recentlyGrantedPermissions;
    private final Set<String> recentlyDeniedPermissions;

    public LoginResult(AccessToken accessToken, Set<String> granted, Set<String> denied) {
        this.accessToken = accessToken;
        this.recentlyGrantedPermissions = granted;
        this.recentlyDeniedPermissions = denied;
    }

    public AccessToken getAccessToken() { return accessToken; }
    public Set<String> getRecentlyGrantedPermissions() { return recentlyGrantedPermissions; }
    public Set<String> getRecentlyDeniedPermissions() { return recentlyDeniedPermissions; }
}
