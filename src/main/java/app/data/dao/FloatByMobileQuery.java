/*
 * Runs the latest-floats query each time its LiveData is recomputed and maps the first result row
 * to a FloatEntity, or returns null when there are no rows. FloatDao_Impl.observeLatestFloats
 * builds it, it reads through that DAO's database, and it holds the acquired statement until it is
 * collected.
 */
package app.data.dao;

import android.database.Cursor;

import com.zenrorex.zenrorex.data.db.entity.FloatEntity;

import java.util.concurrent.Callable;

public final class FloatByMobileQuery implements Callable<FloatEntity> {
    public final androidx.room.RoomSQLiteQuery statement;
    public final FloatDao_Impl dao;

    public FloatByMobileQuery(FloatDao_Impl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final FloatEntity call() {
        Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.__db, this.statement, false);
        try {
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfBalance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            int _cursorIndexOfMobile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            int _cursorIndexOfUpdateTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
            FloatEntity _result = null;
            // Only the first cursor row is read, so if the grouped query returns rows for two
            // mobiles, the result holds the first of them only.
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                // balance and mobile are nullable text columns, so a NULL stays null; id and
                // update_timestamp are read as primitives.
                String _tmpBalance = _cursor.isNull(_cursorIndexOfBalance) ? null : _cursor.getString(_cursorIndexOfBalance);
                String _tmpMobile = _cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile);
                long _tmpUpdateTimestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
                _result = new FloatEntity(_tmpId, _tmpBalance, _tmpMobile, _tmpUpdateTimestamp);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns the pooled statement to Room only when this callable is garbage-collected, because
     * LiveData may run call() again after every table change.
     */
    @Override
    public final void finalize() {
        final androidx.room.RoomSQLiteQuery statement = this.statement;
        statement.release();
    }
}
