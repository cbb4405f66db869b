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
}
