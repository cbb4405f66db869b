package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

import java.util.ArrayList;

public interface TransactionDao {
    o2.m_2 countAll();

    o2.m_2 countBetween(long from, long to);

    void insert(TransactionEntity entity);

    o2.m_2 deleteOlderThan(long timestamp);

    ArrayList getAll();

    TransactionEntity findByKeys(String uuid, String reference, String category);

    TransactionEntity findByUuid(String uuid);

    o2.m_2 observeByUserAndRange(String userId, long from, long to);

    o2.m_2 observeByUuid(String uuid);

    o2.m_2 observeFrom(long fromMillis);

    o2.m_2 observeSince(long timestamp);

    o2.m_2 observeByAgent(String agentUuid);

    o2.m_2 observeByStatus(String status);
}
