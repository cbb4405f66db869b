/*
 * Declares observing sim numbers filtered by a list of categories, and bulk insertion that returns
 * an IdList.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import java.util.List;

import o2.LiveData;
import z9.IdList;

public interface SimNumberDao {

    LiveData<List<SimNumberEntity>> observeSimNumbersByCategory(List<String> categories);

    IdList insertSimNumbers(List<SimNumberEntity> simNumbers);
}
