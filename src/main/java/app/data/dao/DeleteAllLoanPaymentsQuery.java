package app.data.dao;

import o2.RoomDatabase;
import o2.SharedSQLiteStatement;

public final class DeleteAllLoanPaymentsQuery extends SharedSQLiteStatement {
    @Override
    public final String b() {
        return "DELETE FROM loan_payments";
    }

    public DeleteAllLoanPaymentsQuery(RoomDatabase database) {
        super(database);
    }
}
