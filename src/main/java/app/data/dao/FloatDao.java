package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.FloatEntity;

public interface FloatDao {
    o2.m_2 observeLatestFloats();

    long insertFloat(FloatEntity floatEntity);
}
