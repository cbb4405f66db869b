package app.data.dao;

import o2.RoomDatabase;
import o2.SharedSQLiteStatement;

public final class DeleteAllLoansQuery extends SharedSQLiteStatement {
    @Override
    public final String b() {
        return "DELETE FROM loans";
    }

    public DeleteAllLoansQuery(RoomDatabase database) {
        super(database);
    }
}
