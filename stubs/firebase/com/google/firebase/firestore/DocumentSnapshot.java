// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves here.
package com.google.firebase.firestore;

import java.util.Map;

/** The fields of a document as read, or none when it does not exist. */
public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean contains(String field) {
        return data != null && data.containsKey(field);
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    /**
     * Any value becomes text through String.valueOf, where the SDK throws for a field that is not
     * a String.
     */
    public String getString(String field) {
        Object v = get(field);
        return v == null ? null : String.valueOf(v);
    }

    public Long getLong(String field) {
        Object v = get(field);
        return v instanceof Number ? ((Number) v).longValue() : null;
    }

    public Boolean getBoolean(String field) {
        Object v = get(field);
        return v instanceof Boolean ? (Boolean) v : null;
    }
}
