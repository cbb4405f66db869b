/*
 * Executes a pooled Room query in one of two shapes chosen by queryKind and returns the result as
 * an Object. Kind 0 treats source as a KeyValueDao2 and maps every row's key and value into a
 * list, which is empty when there are no rows. Any other kind treats source as a
 * TransactionDaoImpl and reads column 0 of the first row, giving null for no rows or a NULL cell.
 * The statement stays bound across calls and is released only in finalize.
 */
package app.data.dao;

import android.database.Cursor;

import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class KeyValueQueryCallable
    implements Callable {
  // 0 reads all key/value rows; any other value reads a single nullable integer
  public final int queryKind;

  public final Object source;

  public final RoomSQLiteQuery statement;

  public KeyValueQueryCallable(final Object source, final RoomSQLiteQuery statement,
      final int queryKind) {
    this.queryKind = queryKind;
    this.source = source;
    this.statement = statement;
  }

  @Override
  public Object call() {
    switch (queryKind) {
      case 0: {
        // The cast must match queryKind: a TransactionDaoImpl passed with kind 0, or a
        // KeyValueDao2 with any other kind, throws ClassCastException.
        final Cursor cursor = DBUtil.query(((KeyValueDao2)(source)).__db, statement, false);
        try {
          final int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
          int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
          List<KeyValueEntity> results = new ArrayList<KeyValueEntity>(cursor.getCount());
          String key;
          String value;
          while (cursor.moveToNext()) {
            key = cursor.getString(keyIndex);
            if (cursor.isNull(valueIndex)) {
              value = null;
            } else {
              value = cursor.getString(valueIndex);
            }
            results.add(new KeyValueEntity(key, value));
          }
          return results;
        } finally {
          cursor.close();
        }
      }
      default: {
        final Cursor cursor = DBUtil.query(((TransactionDaoImpl)(source)).db, statement, false);
        try {
          final Integer result;
          if (cursor.moveToFirst()) {
            if (cursor.isNull(0)) {
              result = null;
            } else {
              result = cursor.getInt(0);
            }
          } else {
            result = null;
          }
          return result;
        } finally {
          cursor.close();
        }
      }
    }
  }

  @Override
  public void finalize() {
    switch (queryKind) {
      case 0: {
        statement.release();
        return;
      }
      default: {
        statement.release();
        return;
      }
    }
  }
}
