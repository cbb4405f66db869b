package app.sync;

import app.offline.CallbackAdapter;

import java.util.Map;

public interface DocumentStore {

  void writeDocument(String documentPath, Map<String, Object> firestoreDocument);
  void retrieve2(CallbackAdapter callback);
}
