package app.offline;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public interface OfflineHook<T> {
    OfflineStore<T> createStore();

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
