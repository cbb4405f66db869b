package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.FloatEntity;

public interface FloatDao {
    androidx.lifecycle.LiveData observeLatestFloats();

    /** The latest float balance (same as observeLatestFloats). */
    default androidx.lifecycle.LiveData getAll() {
        return observeLatestFloats();
    }

    long insertFloat(FloatEntity floatEntity);
}
