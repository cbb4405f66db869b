/*
 * Deletes local_changes rows whose entity_id appears in a caller's list. It builds an IN clause
 * sized to the list, binds each id, and runs the delete inside a transaction.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("deprecation")
public final class LocalChangeDaoImpl implements LocalChangeDao {
    public final AppDatabase_Impl database;

    public LocalChangeDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        new ExperimentalFlagInsertionAdapter(database, 1);
        new DeleteLocalChangeByEntityIdQuery(database);
    }

    @Override
    public void deleteByEntityIds(final java.util.List<String> entityIds) {
        database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM local_changes WHERE entity_id IN (");
        // Adds one placeholder per id; for example, three ids give IN (?,?,?). A null list gets a
        // single placeholder, which is bound to NULL below and matches no rows.
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, entityIds == null ? 1 : entityIds.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        // SQLite bind indexes start at 1, so the ids fill positions 1 to n in list order.
        int _itemIndex = 1;
        if (entityIds == null) {
            _stmt.bindNull(1);
        } else {
            for (String item : entityIds) {
                _stmt.bindString(_itemIndex, item);
                _itemIndex++;
            }
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
