package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.CommissionEntity;

public interface CommissionDao {
    o2.m_2 observeCommissions();

    long insert(CommissionEntity commission);
}
