/*
 * Room-style DAO for the floats table. observeLatestFloats hands a grouped query to
 * FloatByMobileQuery and wraps it in LiveData that is refreshed on every floats change.
 * insertFloat writes one entity through FloatInsertionAdapter inside a transaction and returns the
 * new row id.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.FloatEntity;

public final class FloatDao_Impl implements FloatDao {
    public final AppDatabase_Impl __db;
    public final FloatInsertionAdapter __insertionAdapterOfFloatEntity;

    public FloatDao_Impl(AppDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfFloatEntity = new FloatInsertionAdapter(database);
    }

    @Override
    public androidx.lifecycle.LiveData observeLatestFloats() {
        // Rows are grouped by mobile, and HAVING MAX(update_timestamp) keeps only groups whose
        // largest timestamp is neither zero nor NULL.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM floats GROUP BY mobile HAVING MAX(update_timestamp)", 0);
        AppDatabase_Impl database = this.__db;
        String[] tableNames = {"floats"};
        FloatByMobileQuery floatByMobileQuery = new FloatByMobileQuery(this, _statement);
        return database.getInvalidationTracker().createLiveData(tableNames, false, floatByMobileQuery);
    }

    @Override
    public long insertFloat(FloatEntity floatEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The row id is captured before the commit mark, but it is returned only after
            // endTransaction has run in finally; a throw here rolls the insert back.
            long rowId = this.__insertionAdapterOfFloatEntity.insertAndReturnId(floatEntity);
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }
}
