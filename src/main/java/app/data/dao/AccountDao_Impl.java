/*
 * Room-style data access for the accounts table. getAccounts wraps a SELECT of all rows in
 * LiveData, and the invalidation tracker recomputes it whenever the accounts table changes.
 * insertAll writes a list through the insertion adapter inside one transaction, so the whole batch
 * commits or none of it does.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;

import java.util.ArrayList;

public final class AccountDao_Impl implements AccountDao {
    public final AppDatabase_Impl __db;
    public final AccountInsertionAdapter __insertionAdapterOfAccount;

    public AccountDao_Impl(AppDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfAccount = new AccountInsertionAdapter(database, 1);
    }

    @Override
    public androidx.lifecycle.LiveData getAccounts() {
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM accounts", 0);
        AppDatabase_Impl database = this.__db;
        String[] tableNames = {"accounts"};
        FloatAccountListLoader floatAccountListLoader = new FloatAccountListLoader(this, _statement);
        // The false flag runs the loader callable outside a transaction each time the tracked
        // table is invalidated.
        return database.getInvalidationTracker().createLiveData(tableNames, false, floatAccountListLoader);
    }

    @Override
    public void insertAll(ArrayList accounts) {
        // This fails fast if called inside a suspending transaction. If insert throws,
        // endTransaction runs without the success mark and the batch rolls back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAccount.insert(accounts);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
