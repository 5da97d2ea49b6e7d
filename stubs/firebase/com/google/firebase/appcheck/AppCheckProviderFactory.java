// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which no registry serves here.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

public interface AppCheckProviderFactory {
    AppCheckProvider create(FirebaseApp firebaseApp);
}
