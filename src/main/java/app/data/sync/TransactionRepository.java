/*
 * Stores transactions in the local DAO, optionally mirrors each one as a document through
 * DocumentStore, and provides LiveData totals over a time range. saveTransaction drops entities
 * without a category before anything is written, so neither store sees them.
 */
package app.data.sync;

import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

import java.util.Map;

import app.data.dao.TransactionDao;

import app.sync.DocumentStore;

public final class TransactionRepository {
    public final DocumentStore eventTracker;
    public final TransactionDao transactionDao;

    public TransactionRepository(TransactionDao transactionDao, DocumentStore eventTracker) {
        this.transactionDao = transactionDao;
        this.eventTracker = eventTracker;
    }

    public final androidx.lifecycle.LiveData<Double> getTransactionTotal(String userUuid, long from, long to) {
        // A null user uuid selects the DAO query that takes only the time range, instead of the
        // query for one user.
        if (userUuid == null) {
            return this.transactionDao.countBetween(from, to);
        }
        return this.transactionDao.observeByUserAndRange(userUuid, from, to);
    }

    public final void saveTransaction(TransactionEntity entity, boolean syncEvent) {
        String category = entity.category;
        if (category == null || category.isEmpty()) {
            return;
        }
        this.transactionDao.insert(entity);
        // The document is written after the local insert, keyed by the transaction's uuid, with
        // the entity's map form as its content.
        if (syncEvent) {
            String uuid = entity.getUuid();
            Map<String, Object> map = entity.toMap();
            this.eventTracker.writeDocument(uuid, map);
        }
    }
}
