/*
 * Declares observing sim numbers filtered by a list of categories, and bulk insertion that returns
 * an List<Long>.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import java.util.List;

import androidx.lifecycle.LiveData;

public interface SimNumberDao {

    LiveData<List<SimNumberEntity>> observeSimNumbersByCategory(List<String> categories);

    List<Long> insertSimNumbers(List<SimNumberEntity> simNumbers);
}
