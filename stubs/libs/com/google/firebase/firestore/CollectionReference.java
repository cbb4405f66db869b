/*
 * Stand-in for the unavailable library firebase-firestore (com.google.firebase.firestore): no registry
 * serves it. Same public names and signatures as the library; only the members the app calls.
 * Documents are kept in this process's memory (there is no Firestore server here).
 */
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(String path, FirebaseFirestore firestore) {
        super(path, firestore);
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null) {
            throw new NullPointerException("Provided document path must not be null.");
        }
        String fullPath = path + "/" + documentPath;
        int segments = fullPath.split("/", -1).length;
        if (documentPath.isEmpty() || segments % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + fullPath + " has " + segments);
        }
        return new DocumentReference(fullPath, firestore);
    }
}
