/*
 * Creates the loan payment statement holders for the given database, and keeps the date converter
 * that the insert adapter reads through this object.
 */
package app.data.dao;

import app.util.DateConverter;
import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;

@SuppressWarnings("deprecation")
public final class LoanPaymentDaoImpl implements LoanPaymentDao {
    public final DateConverter converters = new DateConverter();

    public LoanPaymentDaoImpl(final AppDatabase_Impl __db) {
        new LoanPaymentInsertAdapter(this, __db);
        new LoanPaymentUpdateAdapter(__db);
        new DeleteAllLoanPaymentsQuery(__db);
    }
}
