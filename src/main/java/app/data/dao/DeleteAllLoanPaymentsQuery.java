/*
 * Shared Room statement that deletes every row of loan_payments; Room compiles it once and reuses
 * it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllLoanPaymentsQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM loan_payments";
    }

    public DeleteAllLoanPaymentsQuery(RoomDatabase database) {
        super(database);
    }
}
