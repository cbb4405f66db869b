/*
 * Gives access to the key_values table: it inserts batches of entries and exposes two LiveData
 * queries over the table. Each query is acquired as a RoomSQLiteQuery and passed, with a callable,
 * to Room's invalidation tracker, which reruns it whenever key_values changes while the LiveData
 * is observed. Inserts of a whole list run inside one transaction through a kind-1 insert adapter.
 */
package app.data.dao;

import adapters.MultiEntityAdapter;
import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

@SuppressWarnings("deprecation")
public final class KeyValueDao2 implements KeyValueDao {
    public final AppDatabase_Impl __db;

    public final MultiEntityInsertAdapter __insertionAdapterOfKeyValueEntity;

    public KeyValueDao2(AppDatabase_Impl __db) {
        this.__db = __db;
        // Kind 1 selects the key_values INSERT OR REPLACE statement.
        this.__insertionAdapterOfKeyValueEntity = new MultiEntityInsertAdapter(__db, 1);
        new MultiEntityAdapter(__db, 1);
    }

    @Override
    public androidx.lifecycle.LiveData observeCount() {
        final RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM key_values", 0);
        return ((RoomDatabase) __db).getInvalidationTracker().createLiveData(new String[] {"key_values"}, false, new KeyValueQueryCallable(this, _statement, 0));
    }

    @Override
    public androidx.lifecycle.LiveData observeAll() {
        final RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM key_values WHERE `key` = ? LIMIT 1", 1);
        // The key is fixed here, so this LiveData only tracks that one entry, and LIMIT 1 returns
        // at most one row.
        _statement.bindString(1, "FIELD_VISIT_AGENT_BALANCE");
        return ((RoomDatabase) __db).getInvalidationTracker().createLiveData(new String[] {"key_values"}, false, new KeyValueFirstCallable(this, _statement));
    }

    @Override
    public void insertAll(final List<KeyValueEntity> entries) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfKeyValueEntity.insert(entries);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
