/*
 * Reads and writes the ussd_parsers table through a Room database. insertAll hands a list to the
 * insertion adapter inside one transaction. getAll runs a fixed SELECT and maps each row into a
 * USSDParserEntity. Both methods first call assertNotSuspendingTransaction before touching the
 * database. getAll acquires its statement on each call and releases it together with the cursor in
 * a finally block.
 */
package app.data.dao;

import android.database.Cursor;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.USSDParserEntity;

import java.util.ArrayList;
import java.util.List;

public final class UssdParserDao_Impl implements UssdParserDao {
    public final AppDatabase_Impl __db;
    /**
     * Adapter that turns each USSDParserEntity into an insert statement; created once in the
     * constructor and shared by all insertAll calls.
     */
    public final UssdParserInsertionAdapter __insertionAdapterOfUSSDParserEntity;

    public UssdParserDao_Impl(AppDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfUSSDParserEntity = new UssdParserInsertionAdapter(database);
        new UssdParserDeleteAllQuery(database);
    }

    @Override
    public final void insertAll(List<USSDParserEntity> parsers) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfUSSDParserEntity.insert(parsers);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final ArrayList<USSDParserEntity> getAll() {
        // The SQL has no placeholders, so the statement is acquired with zero arguments.
        String _sql = "SELECT * FROM ussd_parsers";
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false);
        try {
            // Missing columns make getColumnIndexOrThrow fail before any row is mapped.
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
            int _cursorIndexOfTarget = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "target");
            int _cursorIndexOfTelco = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "telco");
            int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfRegex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "regex");
            ArrayList<USSDParserEntity> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                USSDParserEntity item = new USSDParserEntity();
                // id is read as a plain int with no null check, while every text column below is
                // checked with isNull.
                item.setId(_cursor.getInt(_cursorIndexOfId));
                // regex defaults to null and is overwritten only when the column is non-NULL, the
                // same effect as the explicit branches above.
                String str = null;
                if (_cursor.isNull(_cursorIndexOfSender)) {
                    item.setSender(null);
                } else {
                    item.setSender(_cursor.getString(_cursorIndexOfSender));
                }
                if (_cursor.isNull(_cursorIndexOfTarget)) {
                    item.setTarget(null);
                } else {
                    item.setTarget(_cursor.getString(_cursorIndexOfTarget));
                }
                if (_cursor.isNull(_cursorIndexOfTelco)) {
                    item.setTelco(null);
                } else {
                    item.setTelco(_cursor.getString(_cursorIndexOfTelco));
                }
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    item.setCategory(null);
                } else {
                    item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    item.setStatus(null);
                } else {
                    item.setStatus(_cursor.getString(_cursorIndexOfStatus));
                }
                if (!_cursor.isNull(_cursorIndexOfRegex)) {
                    str = _cursor.getString(_cursorIndexOfRegex);
                }
                item.setRegex(str);
                arrayList.add(item);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the statement is released, and both steps run even if
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
