/*
 * Runs a pooled Room query against the owner's __db and turns only the first row into a
 * KeyValueEntity, returning null when the query yields no rows. The key column is read directly,
 * while a NULL value column becomes null. The statement is not released after call, so the same
 * bound query can run again; it goes back to Room's pool only in finalize.
 */
package app.data.dao;

import android.database.Cursor;

import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class KeyValueFirstCallable implements Callable {
    public final RoomSQLiteQuery _statement;
    public final KeyValueDao2 owner;

    public KeyValueFirstCallable(KeyValueDao2 owner, final RoomSQLiteQuery _statement) {
        this.owner = owner;
        this._statement = _statement;
    }

    @Override
    public Object call() {
        final Cursor _cursor = DBUtil.query(owner.__db, _statement, false);
        try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final KeyValueEntity _result;
            if (_cursor.moveToFirst()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                _result = new KeyValueEntity(_tmpKey,_tmpValue);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        _statement.release();
    }
}
