/*
 * Writes commission rows through the insertion adapter inside the database bracket, and exposes
 * the stored commissions as LiveData grouped by mobile number.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.CommissionEntity;

import N2.CommissionInsertionAdapter;
import Y6.ResultCallable;
import o2.LiveData;
import o2.RoomSQLiteQuery;

public final class CommissionDao2 implements CommissionDao {
    public final AppDatabase_Impl database;
    public final CommissionInsertionAdapter commissionInsertionAdapter;

    public CommissionDao2(AppDatabase_Impl appDatabase) {
        this.database = appDatabase;
        this.commissionInsertionAdapter = new CommissionInsertionAdapter(appDatabase, 1);
    }

    @Override
    public LiveData observeCommissions() {
        // GROUP BY mobile yields at most one row per mobile value, and only the commissions table
        // is named for the LiveData.
        return this.database.e.a(new String[]{"commissions"}, false, new ResultCallable(this, RoomSQLiteQuery.c(0, "SELECT * FROM commissions GROUP BY mobile HAVING MAX(update_timestamp)")));
    }

    @Override
    public long insert(CommissionEntity commissionEntity) {
        this.database.b();
        this.database.c();
        try {
            // The row id is held in a local so that p() can run before it is returned; if g()
            // throws, m() still runs in finally.
            long rowId = this.commissionInsertionAdapter.g(commissionEntity);
            this.database.p();
            return rowId;
        } finally {
            this.database.m();
        }
    }
}
