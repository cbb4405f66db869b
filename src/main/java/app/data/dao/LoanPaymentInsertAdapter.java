package app.data.dao;

import app.util.DateConverter;
import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.LoanPaymentEntity;
import s2.SupportSQLiteStatement;

public final class LoanPaymentInsertAdapter extends o2.d_2 {
  public final LoanPaymentDaoImpl loanPaymentDao;

  public LoanPaymentInsertAdapter(LoanPaymentDaoImpl loanPaymentDao, AppDatabase_Impl database) {
    super(database);
    this.loanPaymentDao=loanPaymentDao;
  }

  @Override
  public final String b() {
    return "INSERT OR REPLACE INTO `loan_payments` (`uuid`,`date`,`amount`,`type`) VALUES (?,?,?,?)";
  }

  @Override
  public final void d(SupportSQLiteStatement statement, Object o) {
    LoanPaymentEntity entity = (LoanPaymentEntity) o;
    statement.I(1, entity.getUuid());
    final Long _tmp;
    loanPaymentDao.converters.getClass();
    _tmp = DateConverter.dateToTimestamp(entity.getDate());
    if (_tmp == null) {
      statement.W(2);
    } else {
      statement.w0(2, _tmp);
    }
    if (entity.getAmount() == null) {
      statement.W(3);
    } else {
      statement.Z(3, entity.getAmount());
    }
    if (entity.getType() == null) {
      statement.W(4);
    } else {
      statement.I(4, entity.getType());
    }
  }
}
