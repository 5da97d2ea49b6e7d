// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry serves here.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Keeps the current user of this process. Anonymous sign-in creates a user with a fresh uid and
 * keeps it until sign-out, as the service does for one installation.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;
    private final List<AuthStateListener> listeners = new ArrayList<>();

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        synchronized (this) {
            if (currentUser == null || !currentUser.isAnonymous()) {
                currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), true, null, null);
            }
        }
        final FirebaseUser user = currentUser;
        notifyListeners();
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        for (AuthStateListener l : new ArrayList<>(listeners)) l.onAuthStateChanged(this);
    }

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }
}
