package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.CommissionEntity;

public interface CommissionDao {
    androidx.lifecycle.LiveData observeCommissions();

    long insert(CommissionEntity commission);
}
