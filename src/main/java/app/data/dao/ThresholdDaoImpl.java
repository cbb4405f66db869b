/*
 * Writes a list of threshold records through ThresholdInsertionAdapter, one transaction per call,
 * so a failure keeps none of the batch. The converter field is held here for the adapter, which
 * reaches this DAO through its own field.
 */
package app.data.dao;

import app.util.DateConverter;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;

import java.util.ArrayList;

public final class ThresholdDaoImpl implements ThresholdDao {
    public final AppDatabase_Impl database;
    public final DateConverter converter = new DateConverter();
    public final ThresholdInsertionAdapter insertionAdapter;

    public ThresholdDaoImpl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertionAdapter = new ThresholdInsertionAdapter(this, appDatabase_Impl);
    }

    @Override
    public final void insertAll(ArrayList thresholds) {
        AppDatabase_Impl database = this.database;
        // Fails fast if the thread is inside a suspending transaction, where this blocking write
        // must not run.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertionAdapter.insert(thresholds);
            database.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful ran; otherwise the batch is rolled back.
            database.endTransaction();
        }
    }
}
