/*
 * Stand-in for the unavailable library firebase-firestore (com.google.firebase.firestore): no registry
 * serves it. Same public names and signatures as the library; only the members the app calls.
 * Documents are kept in this process's memory (there is no Firestore server here).
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    private final String path;
    private final FirebaseFirestore firestore;

    DocumentReference(String path, FirebaseFirestore firestore) {
        this.path = path;
        this.firestore = firestore;
    }

    /** Overwrites the document with the given fields (a Map), as the library's set(data) does. */
    public Task<Void> set(Object data) {
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("Provided data must be a Map in this stand-in.");
        }
        Map<String, Object> fields = copyMap((Map<?, ?>) data);
        synchronized (firestore.documents) {
            firestore.documents.remove(path);
            firestore.documents.put(path, fields);
        }
        return Tasks.forResult(null);
    }

    // Firestore stores whole numbers as 64-bit and decimals as doubles; maps and lists are copied.
    private static Map<String, Object> copyMap(Map<?, ?> map) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!(entry.getKey() instanceof String)) {
                throw new IllegalArgumentException("Map keys must be strings, but found " + entry.getKey());
            }
            copy.put((String) entry.getKey(), copyValue(entry.getValue()));
        }
        return copy;
    }

    private static Object copyValue(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Map) {
            return copyMap((Map<?, ?>) value);
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copyValue(item));
            }
            return list;
        }
        return value;
    }
}
