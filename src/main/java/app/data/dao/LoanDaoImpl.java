/*
 * Stores loans: insertAll writes a whole list through an INSERT OR ABORT adapter inside a single
 * transaction. The converters field is shared with the loan adapters, which read it to turn dates
 * into timestamps.
 */
package app.data.dao;

import app.util.DateConverter;
import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.LoanEntity;

import java.util.List;

@SuppressWarnings("deprecation")
public final class LoanDaoImpl implements LoanDao {
    public final AppDatabase_Impl database;
    public final DateConverter converters = new DateConverter();
    public final LoanInsertAdapter __insertionAdapterOfLoanEntity_1;

    public LoanDaoImpl(final AppDatabase_Impl __db) {
        this.database = __db;
        new LoanReplaceAdapter(this, __db);
        this.__insertionAdapterOfLoanEntity_1 = new LoanInsertAdapter(this, __db);
        new EntityUpdateAdapter(__db, 0);
        new DeleteAllLoansQuery(__db);
    }

    @Override
    public void insertAll(final List<LoanEntity> loans) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If any loan hits a constraint conflict, the exception skips setTransactionSuccessful
            // and endTransaction rolls back the whole list. For example, with three loans where
            // the second conflicts, none are stored.
            __insertionAdapterOfLoanEntity_1.insert(loans);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
