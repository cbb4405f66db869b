/*
 * Stand-in for the unavailable library firebase-firestore (com.google.firebase.firestore): no registry
 * serves it. Same public names and signatures as the library; only the members the app calls.
 * Documents are kept in this process's memory (there is no Firestore server here).
 */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
