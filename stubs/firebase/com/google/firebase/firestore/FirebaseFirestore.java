// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves here.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/** A Firestore kept in memory: collections of documents, each a map of fields. */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, Map<String, Object>> documents = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be null or empty.");
        }
        return new CollectionReference(this, collectionPath);
    }

    public DocumentReference document(String documentPath) {
        int slash = documentPath.lastIndexOf('/');
        if (slash <= 0) throw new IllegalArgumentException("Invalid document reference: " + documentPath);
        return new DocumentReference(this, documentPath.substring(0, slash), documentPath.substring(slash + 1));
    }
}
