package app.sync;

import java.util.ArrayList;
import java.util.Map;

public interface DocumentStore {

  void writeDocument(String documentPath, Map<String, Object> firestoreDocument);
  void retrieve2(RetrievalCallback callback);

  // Receives the retrieved documents' data, one map per document (empty when the retrieval failed).
  interface RetrievalCallback {
    void onListReady(ArrayList list);
  }
}
