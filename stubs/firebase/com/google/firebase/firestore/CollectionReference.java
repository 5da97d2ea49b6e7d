// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves here.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

/** A collection of documents under one path. */
public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    public String getPath() {
        return path;
    }

    /** A new document with an auto-generated id of 20 characters. */
    public DocumentReference document() {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        return new DocumentReference(firestore, path, id);
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null || documentPath.isEmpty()) {
            throw new IllegalArgumentException("Provided document path must not be null or empty.");
        }
        return new DocumentReference(firestore, path, documentPath);
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference ref = document();
        return ref.set(data).continueWith(t -> ref);
    }
}
