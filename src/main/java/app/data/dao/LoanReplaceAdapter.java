package app.data.dao;

import app.util.DateConverter;
import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.LoanEntity;
import s2.SupportSQLiteStatement;

public final class LoanReplaceAdapter extends o2.d_2 {
  public final LoanDaoImpl loanDao;

  public LoanReplaceAdapter(LoanDaoImpl loanDao, AppDatabase_Impl database) {
    super(database);
    this.loanDao=loanDao;
  }

  @Override
  public final String b() {
    return "INSERT OR REPLACE INTO `loans` (`uuid`,`loan_id`,`status`,`currency`,`term`,`term_unit`,`loan_amount`,`amount_due`,`amount_paid`,`amount_outstanding`,`duration_in_months`,`monthly_interest`,`start_date`,`end_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void d(SupportSQLiteStatement statement, Object o) {
    LoanEntity entity = (LoanEntity) o;
    statement.I(1, entity.getUuid());
    if (entity.getLoanId() == null) {
      statement.W(2);
    } else {
      statement.I(2, entity.getLoanId());
    }
    if (entity.getStatus() == null) {
      statement.W(3);
    } else {
      statement.I(3, entity.getStatus());
    }
    if (entity.getCurrency() == null) {
      statement.W(4);
    } else {
      statement.I(4, entity.getCurrency());
    }
    if (entity.getTerm() == null) {
      statement.W(5);
    } else {
      statement.I(5, entity.getTerm());
    }
    if (entity.getTermUnit() == null) {
      statement.W(6);
    } else {
      statement.I(6, entity.getTermUnit());
    }
    if (entity.getLoanAmount() == null) {
      statement.W(7);
    } else {
      statement.Z(7, entity.getLoanAmount());
    }
    if (entity.getAmountDue() == null) {
      statement.W(8);
    } else {
      statement.Z(8, entity.getAmountDue());
    }
    if (entity.getAmountPaid() == null) {
      statement.W(9);
    } else {
      statement.Z(9, entity.getAmountPaid());
    }
    if (entity.getAmountOutstanding() == null) {
      statement.W(10);
    } else {
      statement.Z(10, entity.getAmountOutstanding());
    }
    statement.Z(11, entity.getDurationInMonths());
    if (entity.getMonthlyInterest() == null) {
      statement.W(12);
    } else {
      statement.I(12, entity.getMonthlyInterest());
    }
    final Long _tmp;
    loanDao.converters.getClass();
    _tmp = DateConverter.dateToTimestamp(entity.getStartDate());
    if (_tmp == null) {
      statement.W(13);
    } else {
      statement.w0(13, _tmp);
    }
    final Long _tmp_1;
    loanDao.converters.getClass();
    _tmp_1 = DateConverter.dateToTimestamp(entity.getEndDate());
    if (_tmp_1 == null) {
      statement.W(14);
    } else {
      statement.w0(14, _tmp_1);
    }
  }
}
