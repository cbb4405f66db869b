/*
 * Declares bulk insertion of key/value rows and LiveData views of all rows and of one integer
 * value.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface KeyValueDao {
    void insertAll(List<KeyValueEntity> entities);

    LiveData<List<KeyValueEntity>> observeAll();

    LiveData<Integer> observeCount();

}
