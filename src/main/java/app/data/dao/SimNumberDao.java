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

    /** The SIM numbers of these networks (the category column holds the network id, or CONTACT). */
    default LiveData<List<SimNumberEntity>> getByNetworks(List<String> networks) {
        return observeSimNumbersByCategory(networks);
    }

    List<Long> insertSimNumbers(List<SimNumberEntity> simNumbers);
}
