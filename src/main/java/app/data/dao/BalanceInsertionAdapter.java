/*
 * Turns one balance entity into a row of the balance table. Room prepares the statement from
 * createQuery, and bind fills its six placeholders, in column order, for each entity passed in.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyBalanceEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BalanceInsertionAdapter extends EntityInsertionAdapter {
  public BalanceInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif sends an id of 0 as SQL NULL instead of 0. INSERT OR REPLACE replaces an existing row
    // that clashes on a unique key rather than failing.
    return "INSERT OR REPLACE INTO `balance` (`id`,`reference`,`pin`,`currency`,`balance`,`commission`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    final AfrimoneyBalanceEntity value = (AfrimoneyBalanceEntity) o;
    statement.bindLong(1, value.id);
    statement.bindString(2, value.reference);
    // Only pin and currency have a null path. Reference, balance and commission are bound
    // directly.
    if (value.pin == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.pin);
    }
    if (value.currency == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.currency);
    }
    statement.bindDouble(5, value.balance);
    statement.bindDouble(6, value.commission);
  }
}
