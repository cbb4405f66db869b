package app.data.statement;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes one float-cash transaction by its uuid (kind 1).
 */
public final class SharedUpdateStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedUpdateStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM float_cash_transactions WHERE uuid = ?";
    }
}
