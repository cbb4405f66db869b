/*
 * Declares data access for float cash entities: blocking inserts, a full read and a category
 * delete, plus LiveData views filtered by category or by a list of ids.
 */
package app.data.dao;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public interface FloatCashDao {
    void insertOne(FloatCashEntity transaction);

    void insertAll(List<FloatCashEntity> transactions);

    ArrayList<FloatCashEntity> getAll();

    void deleteByCategory(String category);

    LiveData observeByCategory(String category);

    LiveData observeByIds(List<String> ids);

}
