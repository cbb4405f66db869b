/*
 * Binds a loan payment's uuid, date, amount and type to an INSERT OR REPLACE into loan_payments. A
 * row that conflicts on a constraint is replaced by the new one.
 */
package app.data.dao;

import app.util.DateConverter;
import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.LoanPaymentEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LoanPaymentInsertAdapter extends androidx.room.EntityInsertionAdapter {
  public final LoanPaymentDaoImpl loanPaymentDao;

  public LoanPaymentInsertAdapter(LoanPaymentDaoImpl loanPaymentDao, AppDatabase_Impl database) {
    super(database);
    this.loanPaymentDao=loanPaymentDao;
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `loan_payments` (`uuid`,`date`,`amount`,`type`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    LoanPaymentEntity entity = (LoanPaymentEntity) o;
    // uuid has no null branch, so it is required.
    statement.bindString(1, entity.getUuid());
    final Long _tmp;
    loanPaymentDao.converters.getClass();
    // The date is converted to a Long timestamp through the owning DAO's converter; a null result
    // binds NULL.
    _tmp = DateConverter.toTimestamp(entity.getDate());
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, _tmp);
    }
    // Amount and type bind NULL when they are absent.
    if (entity.getAmount() == null) {
      statement.bindNull(3);
    } else {
      statement.bindDouble(3, entity.getAmount());
    }
    if (entity.getType() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getType());
    }
  }
}
