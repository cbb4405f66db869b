/*
 * Reads and writes documents in the Firestore "transactions" collection. Writes set one document,
 * named by the given path, to the given map. Reads query the documents whose user_id equals the
 * current user's id and pass the result to a DocumentListListener that wraps the caller's
 * callback. Retrievals requested while no user is logged in go into pendingOps, and the listener
 * added in the constructor drains that queue on login.
 */
package app.sync;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;
import java.util.PriorityQueue;

import logging.Logger;

import app.auth.LogoutEvents;

public final class FirestoreDocumentStore implements DocumentStore {

  public final PriorityQueue<PendingRetrieval> pendingOps = new PriorityQueue<>();
  public final FirebaseFirestore firestore;
  public final LogoutEvents authStorage;

  public FirestoreDocumentStore(FirebaseFirestore firestore, LogoutEvents authStorage) {
    this.firestore = firestore;
    this.authStorage = authStorage;
    // The listener is given this store, so it polls this store's own pendingOps and calls back
    // into retrieve2.
    authStorage.addListener((LogoutEvents.Listener)(new AuthStateListener(this, authStorage)));
  }

  @Override
  public final void writeDocument(String documentPath, Map<String, Object> firestoreDocument) {
    CollectionReference reference = firestore.collection("transactions");
    DocumentReference documentRef = reference.document(documentPath);
    Map data = (Map)firestoreDocument;
    // A set without merge options replaces any existing document at this path.
    Task<Void> task = documentRef.set(data);

    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, unused -> Logger.debug("TallyboxSequence: writeDocument(%s) written", documentPath));
    task.addOnFailureListener(e -> Logger.error(e));
  }

  @Override
  public final void retrieve2(RetrievalCallback callback) {
    Logger.debug("TallyboxSequence: retrieve()");
    if (authStorage.getCurrentUser() != null) {

      CollectionReference reference = firestore.collection("transactions");
      String userId = authStorage.getCurrentUser().getId();
      reference.whereEqualTo("user_id", userId).get().addOnCompleteListener(new DocumentListListener(callback));

    } else {
      Logger.debug("TallyboxSequence: retrieve() FAILED BUT QUEUED");
      // PendingRetrieval compares by its creation sequence, so queued callbacks are replayed
      // first-in, first-out.
      this.pendingOps.add(new PendingRetrieval(callback));
    }
  }
}
