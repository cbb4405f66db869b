/*
 * Implements the balance write by handing each entity to one insertion adapter, built in the
 * constructor over the same database the DAO holds.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyBalanceEntity;

import androidx.room.RoomDatabase;

public final class BalanceDaoImpl implements BalanceDao {
  public final AppDatabase_Impl database;

  public final BalanceInsertionAdapter insertionAdapter;

  public BalanceDaoImpl(AppDatabase_Impl database) {
    this.database = database;
    this.insertionAdapter = new BalanceInsertionAdapter(database);
  }

  @Override
  public final void insert(AfrimoneyBalanceEntity balance) {
    final RoomDatabase _db = this.database;
    // The insert runs in its own transaction, and endTransaction sits in finally. If the adapter
    // throws before setTransactionSuccessful, the transaction ends without being marked successful
    // and the row is rolled back.
    _db.assertNotSuspendingTransaction();
    _db.beginTransaction();
    try {
      insertionAdapter.insert(balance);
      _db.setTransactionSuccessful();
    } finally {
      _db.endTransaction();
    }
  }
}
