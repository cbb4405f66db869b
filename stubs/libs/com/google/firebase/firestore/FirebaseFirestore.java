/*
 * Stand-in for the unavailable library firebase-firestore (com.google.firebase.firestore): no registry
 * serves it. Same public names and signatures as the library; only the members the app calls.
 * Documents are kept in this process's memory (there is no Firestore server here).
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseFirestore> INSTANCES = new HashMap<>();

    /** Document path ("collection/id") to the document's fields, in write order. */
    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return instanceFor(DEFAULT_APP_NAME);
    }

    public static FirebaseFirestore getInstance(FirebaseApp app) {
        if (app == null) {
            throw new NullPointerException("Provided FirebaseApp must not be null.");
        }
        return instanceFor(app.getName());
    }

    private static FirebaseFirestore instanceFor(String appName) {
        synchronized (INSTANCES) {
            FirebaseFirestore firestore = INSTANCES.get(appName);
            if (firestore == null) {
                firestore = new FirebaseFirestore();
                INSTANCES.put(appName, firestore);
            }
            return firestore;
        }
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null) {
            throw new NullPointerException("Provided collection path must not be null.");
        }
        if (collectionPath.isEmpty() || collectionPath.split("/", -1).length % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + collectionPath + " has " + collectionPath.split("/", -1).length);
        }
        return new CollectionReference(collectionPath, this);
    }

    /**
     * Clears the device's local copy. The stand-in keeps no copy apart from the documents
     * themselves, which stand for the server's data and so stay.
     */
    public Task<Void> clearPersistence() {
        return Tasks.forResult(null);
    }
}
