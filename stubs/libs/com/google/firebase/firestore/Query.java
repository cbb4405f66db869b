/*
 * Stand-in for the unavailable library firebase-firestore (com.google.firebase.firestore): no registry
 * serves it. Same public names and signatures as the library; only the members the app calls.
 * Documents are kept in this process's memory (there is no Firestore server here).
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final String path;
    final FirebaseFirestore firestore;
    private final Map<String, Object> equalities;

    Query(String path, FirebaseFirestore firestore) {
        this(path, firestore, Collections.<String, Object>emptyMap());
    }

    private Query(String path, FirebaseFirestore firestore, Map<String, Object> equalities) {
        this.path = path;
        this.firestore = firestore;
        this.equalities = equalities;
    }

    public Query whereEqualTo(String field, Object value) {
        if (field == null || field.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path (" + field + "). Paths must not be empty");
        }
        Map<String, Object> more = new LinkedHashMap<>(equalities);
        more.put(field, value instanceof Integer ? Long.valueOf(((Integer) value).longValue()) : value);
        return new Query(path, firestore, more);
    }

    /** The documents directly in this collection whose fields match every whereEqualTo(). */
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        String prefix = path + "/";
        synchronized (firestore.documents) {
            for (Map.Entry<String, Map<String, Object>> entry : firestore.documents.entrySet()) {
                String docPath = entry.getKey();
                if (!docPath.startsWith(prefix) || docPath.indexOf('/', prefix.length()) >= 0) {
                    continue;
                }
                if (matches(entry.getValue())) {
                    matches.add(new QueryDocumentSnapshot(docPath.substring(prefix.length()),
                            new LinkedHashMap<>(entry.getValue())));
                }
            }
        }
        return Tasks.forResult(new QuerySnapshot(matches));
    }

    private boolean matches(Map<String, Object> fields) {
        for (Map.Entry<String, Object> condition : equalities.entrySet()) {
            if (!fields.containsKey(condition.getKey())
                    || !Objects.equals(fields.get(condition.getKey()), condition.getValue())) {
                return false;
            }
        }
        return true;
    }
}
