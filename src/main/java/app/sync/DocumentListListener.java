package app.sync;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.HashMap;

import logging.Logger;

// Hands a query's documents to a retrieval callback, one map per document; an empty list when the query failed.
public final class DocumentListListener implements OnCompleteListener<QuerySnapshot> {
    public final DocumentStore.RetrievalCallback callback;

    public DocumentListListener(DocumentStore.RetrievalCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            ArrayList arrayList = new ArrayList();
            for (QueryDocumentSnapshot document : task.getResult()) {
                arrayList.add(new HashMap(document.getData()));
            }
            callback.onListReady(arrayList);
        } else {
            Logger.errorWithMessage(task.getException(), "ExampleSequence: Backup not successfully");
            callback.onListReady(new ArrayList());
        }
    }
}
