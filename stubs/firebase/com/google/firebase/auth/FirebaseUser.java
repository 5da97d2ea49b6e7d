// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry serves here.
package com.google.firebase.auth;

/** A signed-in user: its uid and whether it signed in anonymously. */
public class FirebaseUser {
    private final String uid;
    private final boolean anonymous;
    private final String email;
    private final String displayName;

    FirebaseUser(String uid, boolean anonymous, String email, String displayName) {
        this.uid = uid;
        this.anonymous = anonymous;
        this.email = email;
        this.displayName = displayName;
    }

    public String getUid() { return uid; }
    public boolean isAnonymous() { return anonymous; }
    public String getEmail() { return email; }
    public String getDisplayName() { return displayName; }
    public String getProviderId() { return "firebase"; }
}
