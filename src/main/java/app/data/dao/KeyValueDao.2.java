package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;

public interface KeyValueDao {

    o2.m_2 observeAll();

    o2.m_2 observeCount();

    void insertAll(java.util.List<KeyValueEntity> entries);
}
