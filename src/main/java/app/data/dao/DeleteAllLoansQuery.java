/*
 * Shared Room statement that empties the loans table; it is compiled once and reused on each
 * acquire.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllLoansQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM loans";
    }

    public DeleteAllLoansQuery(RoomDatabase database) {
        super(database);
    }
}
