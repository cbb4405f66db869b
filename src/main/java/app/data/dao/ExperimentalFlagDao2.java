/*
 * Stores and reads rows in the experimental_flags table through Room, using the one database
 * handle passed to the constructor. insertFlag writes a single entity inside a transaction.
 * getFlag runs a bound lookup on flag_name and maps the first matching row into an
 * ExperimentalFlagEntityTwo, or returns null when no row matches. Both methods block the caller's
 * thread until the database work finishes.
 */
package app.data.dao;

import android.database.Cursor;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.ExperimentalFlagEntityTwo;

public final class ExperimentalFlagDao2 implements ExperimentalFlagDao {
    public final AppDatabase_Impl database;
    public final ExperimentalFlagInsertionAdapter insertionAdapter;

    public ExperimentalFlagDao2(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertionAdapter = new ExperimentalFlagInsertionAdapter(appDatabase_Impl, 0);
    }

    @Override
    public final void insertFlag(ExperimentalFlagEntityTwo flag) {
        AppDatabase_Impl database = this.database;
        // Fails fast if the current thread is inside a suspending transaction, because this
        // blocking write must not run there.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertionAdapter.insert(flag);
            database.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; if insert throws, the write is
            // rolled back here and the exception still propagates.
            database.endTransaction();
        }
    }

    @Override
    public final ExperimentalFlagEntityTwo getFlag(String flagName) {
        ExperimentalFlagEntityTwo flag;
        // Takes a pooled query with one bind slot; the finally block must release it so the pool
        // entry can be reused.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM experimental_flags WHERE flag_name=?", 1);
        query.bindString(1, flagName);
        AppDatabase_Impl appDatabase_Impl = this.database;
        appDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(appDatabase_Impl, query, false);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int flagNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "flag_name");
            int apiResponseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "api_response");
            int isJsonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_json");
            // Only the first row is read, so if several rows share a flag_name, the others are
            // ignored.
            if (cursor.moveToFirst()) {
                String name = cursor.isNull(flagNameIndex) ? null : cursor.getString(flagNameIndex);
                String apiResponse = cursor.isNull(apiResponseIndex) ? null : cursor.getString(apiResponseIndex);
                // is_json is stored as an integer, and any nonzero value reads as true.
                boolean isJson = cursor.getInt(isJsonIndex) != 0;
                ExperimentalFlagEntityTwo entity = new ExperimentalFlagEntityTwo(name, apiResponse, isJson);
                // The id is not a constructor argument, so it is set after the entity is built.
                entity.setId(cursor.getInt(idIndex));
                flag = entity;
            } else {
                flag = null;
            }
            return flag;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
