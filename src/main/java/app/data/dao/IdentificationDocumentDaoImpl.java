/*
 * Writes lists of identification documents to the Room database in one transaction. The
 * constructor builds an insertion adapter around this instance so the adapter can use the shared
 * DateConverter for date columns. insertAll lets the adapter bind and execute each entity, and it
 * commits only if every insert succeeds.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.IdentificationDocumentEntity;

import app.util.DateConverter;

import java.util.List;

public final class IdentificationDocumentDaoImpl implements IdentificationDocumentDao {
    public final AppDatabase_Impl database;

    public final IdentificationDocumentInsertionAdapter insertionAdapter;

    public final DateConverter converters = new DateConverter();

    public IdentificationDocumentDaoImpl(final AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new IdentificationDocumentInsertionAdapter(this,database);
    }

    @Override
    public void insertAll(final List<IdentificationDocumentEntity> statuses) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(statuses);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
