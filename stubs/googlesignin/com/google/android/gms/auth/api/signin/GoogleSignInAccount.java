// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth): a plain sign-in the user completes or cancels, with no network.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.content.Intent;

/** The signed-in Google account: id, e-mail, names and the ID token made for the server. */
public class GoogleSignInAccount {
    static final String EXTRA_ID = "googleSignInAccount.id";
    static final String EXTRA_EMAIL = "googleSignInAccount.email";
    static final String EXTRA_NAME = "googleSignInAccount.name";
    static final String EXTRA_ID_TOKEN = "googleSignInAccount.idToken";

    private final String id;
    private final String email;
    private final String displayName;
    private final String idToken;

    public GoogleSignInAccount(String id, String email, String displayName, String idToken) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    public String getId() { return id; }
    public String getEmail() { return email; }
    public String getDisplayName() { return displayName; }
    public String getIdToken() { return idToken; }

    /**
     * Given and family names are the first and last words of the display name split on spaces; the
     * SDK takes them from the profile.
     */
    public String getGivenName() {
        return displayName == null ? null : displayName.split(" ")[0];
    }

    public String getFamilyName() {
        if (displayName == null) return null;
        String[] parts = displayName.split(" ");
        return parts.length > 1 ? parts[parts.length - 1] : null;
    }

    public Account getAccount() {
        return email == null ? null : new Account(email, "com.google");
    }

    public void writeTo(Intent intent) {
        intent.putExtra(EXTRA_ID, id).putExtra(EXTRA_EMAIL, email).putExtra(EXTRA_NAME, displayName)
            .putExtra(EXTRA_ID_TOKEN, idToken);
    }

    static GoogleSignInAccount readFrom(Intent intent) {
        if (intent == null || intent.getStringExtra(EXTRA_EMAIL) == null) return null;
        return new GoogleSignInAccount(intent.getStringExtra(EXTRA_ID), intent.getStringExtra(EXTRA_EMAIL),
            intent.getStringExtra(EXTRA_NAME), intent.getStringExtra(EXTRA_ID_TOKEN));
    }
}
