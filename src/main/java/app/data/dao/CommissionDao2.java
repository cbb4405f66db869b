/*
 * Writes commission rows through the insertion adapter inside the database bracket, and exposes
 * the stored commissions as LiveData grouped by mobile number.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.CommissionEntity;

import vision.mlkit.base.ResultCallable;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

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
        return this.database.getInvalidationTracker().createLiveData(new String[]{"commissions"}, false, new ResultCallable(this, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM commissions GROUP BY mobile HAVING MAX(update_timestamp)", 0)));
    }

    @Override
    public long insert(CommissionEntity commissionEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The row id is held in a local so that p() can run before it is returned; if g()
            // throws, m() still runs in finally.
            long rowId = this.commissionInsertionAdapter.insertAndReturnId(commissionEntity);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }
}
