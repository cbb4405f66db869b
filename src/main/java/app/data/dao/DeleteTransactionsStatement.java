/*
 * A reusable Room statement that deletes every row in the transactions table, with no filter.
 */
package app.data.dao;

public final class DeleteTransactionsStatement extends androidx.room.SharedSQLiteStatement {
    public DeleteTransactionsStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE from transactions";
    }
}
