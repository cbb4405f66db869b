/*
 * Reusable UPDATE for loan_payments: four SET placeholders, then the matching uuid bound at
 * position 5.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

public final class LoanPaymentUpdateAdapter extends androidx.room.SharedSQLiteStatement {
  public LoanPaymentUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `loan_payments` SET `uuid` = ?,`date` = ?,`amount` = ?,`type` = ? WHERE `uuid` = ?";
  }
}
