// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves here.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/** One document: reads and writes go to the in-memory store and complete at once. */
public class DocumentReference {
    private static final Gson GSON = new Gson();
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collectionPath + "/" + id;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public CollectionReference getParent() {
        return new CollectionReference(firestore, collectionPath);
    }

    /** Maps are kept as given; other objects are stored field by field, as the SDK maps POJOs. */
    static Map<String, Object> toFields(Object data) {
        if (data == null) throw new IllegalArgumentException("Provided data must not be null.");
        if (data instanceof Map) {
            Map<String, Object> copy = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) copy.put(String.valueOf(e.getKey()), e.getValue());
            return copy;
        }
        // Gson turns every number into a Double and reads fields, not getters; the SDK keeps whole
        // numbers as Long and maps getters and public fields.
        Map<String, Object> fields = GSON.fromJson(GSON.toJsonTree(data), new TypeToken<Map<String, Object>>() { }.getType());
        return fields != null ? fields : new HashMap<>();
    }

    public Task<Void> set(Object data) {
        Map<String, Object> fields = toFields(data);
        synchronized (firestore.documents) {
            firestore.documents.put(getPath(), fields);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        if (options == null || !options.merge) return set(data);
        return update(toFields(data), true);
    }

    public Task<Void> update(Map<String, Object> data) {
        return update(data, false);
    }

    private Task<Void> update(Map<String, Object> data, boolean createIfMissing) {
        synchronized (firestore.documents) {
            Map<String, Object> fields = firestore.documents.get(getPath());
            if (fields == null) {
                if (!createIfMissing) {
                    return Tasks.forException(new FirebaseFirestoreException("No document to update: " + getPath(),
                        FirebaseFirestoreException.Code.NOT_FOUND));
                }
                fields = new HashMap<>();
                firestore.documents.put(getPath(), fields);
            }
            // Keys go in literally and replace whole values, while the SDK reads dotted keys as
            // nested paths and merges nested maps.
            fields.putAll(data);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        synchronized (firestore.documents) {
            firestore.documents.remove(getPath());
        }
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> fields;
        synchronized (firestore.documents) {
            Map<String, Object> stored = firestore.documents.get(getPath());
            fields = stored == null ? null : new HashMap<>(stored);
        }
        return Tasks.forResult(new DocumentSnapshot(this, fields));
    }
}
