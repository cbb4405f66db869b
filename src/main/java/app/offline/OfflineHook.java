package app.offline;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public interface OfflineHook<T> {
    OfflineStore<T> createStore();

    /** Writes each local item to the backend, in order; the first failure stops the rest. */
    static void beforeSave(OfflineStore store, List items) throws Exception {
        for (Object item : items) {
            store.writeItem(item);
        }
    }

    /** The keys of the given items, in order. */
    static ArrayList toRemoteList(OfflineStore store, List items) {
        ArrayList keys = new ArrayList(items.size());
        for (Object item : items) {
            keys.add(store.keyOf(item));
        }
        return keys;
    }

    interface OfflineStore<T> {

        void beforeSave(List<T> items) throws Exception;

        List<T> getFromLocal();
        List<T> getFromRemote() throws IOException;
        void saveToLocal(List<T> items);

        void writeItem(T t) throws Exception;

        String keyOf(T item);
        ArrayList toRemoteList(List items);
    }
}
