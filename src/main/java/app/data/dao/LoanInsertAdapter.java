/*
 * Binds a loan entity's fields to a fourteen-column INSERT OR ABORT into loans. Room's insertion
 * adapter compiles this query once, binds each entity and runs the insert. Placeholder positions 1
 * to 14 follow the column order in the query, so a column added there needs a matching bind at the
 * same index. A constraint conflict aborts the statement with an exception instead of overwriting
 * the row.
 */
package app.data.dao;

import app.util.DateConverter;
import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.LoanEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LoanInsertAdapter extends androidx.room.EntityInsertionAdapter {
  public final LoanDaoImpl loanDao;

  public LoanInsertAdapter(LoanDaoImpl loanDao, AppDatabase_Impl database) {
    super(database);
    this.loanDao=loanDao;
  }

  @Override
  public final String createQuery() {
    return "INSERT OR ABORT INTO `loans` (`uuid`,`loan_id`,`status`,`currency`,`term`,`term_unit`,`loan_amount`,`amount_due`,`amount_paid`,`amount_outstanding`,`duration_in_months`,`monthly_interest`,`start_date`,`end_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    LoanEntity entity = (LoanEntity) o;
    // uuid has no null branch, so every entity must carry one.
    statement.bindString(1, entity.getUuid());
    // Each nullable field binds SQL NULL when it is absent, not a default value.
    if (entity.getLoanId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getLoanId());
    }
    if (entity.getStatus() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getStatus());
    }
    if (entity.getCurrency() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getCurrency());
    }
    if (entity.getTerm() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getTerm());
    }
    if (entity.getTermUnit() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getTermUnit());
    }
    if (entity.getLoanAmount() == null) {
      statement.bindNull(7);
    } else {
      statement.bindDouble(7, entity.getLoanAmount());
    }
    if (entity.getAmountDue() == null) {
      statement.bindNull(8);
    } else {
      statement.bindDouble(8, entity.getAmountDue());
    }
    if (entity.getAmountPaid() == null) {
      statement.bindNull(9);
    } else {
      statement.bindDouble(9, entity.getAmountPaid());
    }
    if (entity.getAmountOutstanding() == null) {
      statement.bindNull(10);
    } else {
      statement.bindDouble(10, entity.getAmountOutstanding());
    }
    // Duration has no null check and is always stored as a double; for example, a value of 12 is
    // stored as 12.0.
    statement.bindDouble(11, entity.getDurationInMonths());
    if (entity.getMonthlyInterest() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getMonthlyInterest());
    }
    final Long _tmp;
    // Dereferencing the converters field throws if it is null, and this happens before the static
    // conversion call.
    loanDao.converters.getClass();
    // Dates are stored as Long timestamps; a null result leaves start_date NULL, and the same
    // applies to end_date below.
    _tmp = DateConverter.toTimestamp(entity.getStartDate());
    if (_tmp == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, _tmp);
    }
    final Long _tmp_1;
    loanDao.converters.getClass();
    _tmp_1 = DateConverter.toTimestamp(entity.getEndDate());
    if (_tmp_1 == null) {
      statement.bindNull(14);
    } else {
      statement.bindLong(14, _tmp_1);
    }
  }
}
