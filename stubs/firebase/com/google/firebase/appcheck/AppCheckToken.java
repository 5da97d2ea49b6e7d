// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which no registry serves here.
package com.google.firebase.appcheck;

/** A token that attests the app, and when it expires. */
public abstract class AppCheckToken {
    public abstract String getToken();

    public abstract long getExpireTimeMillis();
}
