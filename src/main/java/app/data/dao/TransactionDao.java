package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

import java.util.ArrayList;

public interface TransactionDao {
    androidx.lifecycle.LiveData countAll();

    androidx.lifecycle.LiveData countBetween(long from, long to);

    void insert(TransactionEntity entity);

    androidx.lifecycle.LiveData deleteOlderThan(long timestamp);

    ArrayList getAll();

    TransactionEntity findByKeys(String uuid, String reference, String category);

    TransactionEntity findByUuid(String uuid);

    androidx.lifecycle.LiveData observeByUserAndRange(String userId, long from, long to);

    androidx.lifecycle.LiveData observeByUuid(String uuid);

    androidx.lifecycle.LiveData observeFrom(long fromMillis);

    androidx.lifecycle.LiveData observeSince(long timestamp);

    androidx.lifecycle.LiveData observeByAgent(String agentUuid);

    androidx.lifecycle.LiveData observeByStatus(String status);

    /** The stored transactions whose category matches the pattern (e.g. "transfer%"), newest first. */
    default androidx.lifecycle.LiveData findByTypePrefix(String categoryPattern) {
        return observeByStatus(categoryPattern);
    }

    /** Every stored transaction, newest first (LiveData of List). */
    androidx.lifecycle.LiveData getTransactions();

    /** Same as findByTypePrefix (the commission report's name). */
    default androidx.lifecycle.LiveData getTransactionsByType(String categoryPattern) {
        return observeByStatus(categoryPattern);
    }

    /**
     * The latest stored transaction whose category matches the pattern, or null (the report screen's latest
     * commission, which CommissionListMapper wraps as one item).
     */
    default androidx.lifecycle.LiveData findLike(String categoryPattern) {
        return androidx.lifecycle.Transformations.map((androidx.lifecycle.LiveData<java.util.List<TransactionEntity>>) observeByStatus(categoryPattern),
                (kotlin.jvm.functions.Function1<java.util.List<TransactionEntity>, TransactionEntity>) list -> list == null || list.isEmpty() ? null : list.get(0));
    }

    /** The stored transactions with this customer number (column mobile), newest first (LiveData of List). */
    androidx.lifecycle.LiveData observeByPhoneNumber(String phoneNumber);
}
