package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.FloatEntity;

public interface FloatDao {
    androidx.lifecycle.LiveData observeLatestFloats();

    long insertFloat(FloatEntity floatEntity);
}
