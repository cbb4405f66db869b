package app.data.dao;

import o2.RoomDatabase;

public final class LoanPaymentUpdateAdapter extends o2.d_2 {
  public LoanPaymentUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    return "UPDATE OR ABORT `loan_payments` SET `uuid` = ?,`date` = ?,`amount` = ?,`type` = ? WHERE `uuid` = ?";
  }
}
