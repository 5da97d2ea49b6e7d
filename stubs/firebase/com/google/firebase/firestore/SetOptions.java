// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves here.
package com.google.firebase.firestore;

/** Whether a set replaces the document or merges into it. */
public final class SetOptions {
    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return new SetOptions(true);
    }
}
