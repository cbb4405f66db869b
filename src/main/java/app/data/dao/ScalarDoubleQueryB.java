/*
 * Callable that runs a single-value query for TransactionDaoImpl and returns the first column of
 * the first row as a boxed Double, always closing the cursor.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class ScalarDoubleQueryB implements Callable<Double> {
    public final androidx.room.RoomSQLiteQuery statement;
    public final TransactionDaoImpl dao;

    public ScalarDoubleQueryB(TransactionDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Double call() {
        Cursor _cursor = androidx.room.util.DBUtil.query(this.dao.db, this.statement, false);
        try {
            // An empty result or a NULL value yields null, not 0.0; for example, an aggregate over
            // no matching rows comes back as null.
            if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
                return null;
            }
            return Double.valueOf(_cursor.getDouble(0));
        } finally {
            _cursor.close();
        }
    }

    /**
     * Keeps the statement acquired until garbage collection so repeated calls can reuse it.
     */
    @Override
    public final void finalize() {
        final androidx.room.RoomSQLiteQuery statement = this.statement;
        statement.release();
    }
}
