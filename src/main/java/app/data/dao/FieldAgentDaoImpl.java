/*
 * Implements FieldAgentDao on the field_agents table through Room. The inserts run synchronously
 * in a transaction through FieldAgentInsertionAdapter. Both lookups bind a query and pass it to a
 * callable, which the invalidation tracker reruns whenever field_agents changes to feed the
 * returned LiveData. The adapter and the callables reach the database and dateConverter through
 * this object.
 */
package app.data.dao;

import app.util.DateConverter;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;

import java.util.List;

public final class FieldAgentDaoImpl implements FieldAgentDao {
    public final AppDatabase_Impl database;
    public final FieldAgentInsertionAdapter insertionAdapter;
    /**
     * Shared through this DAO with FieldAgentInsertionAdapter and both callables.
     */
    public final DateConverter dateConverter = new DateConverter();

    public FieldAgentDaoImpl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertionAdapter = new FieldAgentInsertionAdapter(this, appDatabase_Impl);
    }

    @Override
    public final void insertAll(List<FieldAgentEntity> agents) {
        AppDatabase_Impl database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list goes into one transaction, so if any row fails, none of the batch is
            // kept.
            this.insertionAdapter.insert(agents);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final long insertAndReturnId(FieldAgentEntity agent) {
        AppDatabase_Impl database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // This is the row id the adapter's INSERT OR REPLACE gives back, read before the
            // commit in finally.
            long rowId = this.insertionAdapter.insertAndReturnId(agent);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final androidx.lifecycle.LiveData observeActiveByName(String namePattern) {
        // Matches only active agents. The input is wrapped in % on both sides, so "ann" matches
        // any name containing "ann"; a % or _ in the input also acts as a wildcard.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM field_agents WHERE is_active = 1 AND name LIKE '%' || ? || '%'", 1);
        query.bindString(1, namePattern);
        // The callable takes ownership of the bound query and releases it when it is finalized;
        // field_agents is the only table whose changes rerun it.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"field_agents"}, false, new FieldAgentListCallable(this, query));
    }

    @Override
    public final androidx.lifecycle.LiveData observeByUuid(String uuid) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM field_agents WHERE uuid = ?", 1);
        query.bindString(1, uuid);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"field_agents"}, false, new FieldAgentByUuidCallable(this, query));
    }
}
