/*
 * Searches field agents by name through the three overrides of the AppExecutors base. fetchRemote
 * sends the whole parameter map to the field agent list endpoint, while loadLocal reads only the
 * name entry, removes its operator prefix, and observes active stored agents with that name.
 * saveResult inserts the fetched list in one batch.
 */
package app.data.sync;

import livedata.LiveDataConverter;
import logging.Logger;
import androidx.lifecycle.LiveData;
import resource.Resource;

import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;

import java.util.HashMap;
import java.util.List;

public final class FieldAgentNameSearch extends AppExecutors {
    public final FieldAgentRepository repo;
    public final HashMap params;

    public FieldAgentNameSearch(FieldAgentRepository repo, HashMap params) {
        this.repo = repo;
        this.params = params;
    }

    @Override
    public final LiveData<Resource<List<FieldAgentEntity>>> fetchRemote() {
        return LiveDataConverter.fromCall(repo.api.getFieldAgents(params));
    }

    @Override
    public final LiveData<List<FieldAgentEntity>> loadLocal() {
        String nameFilter = "";

        try {
            // Example: "contains:Ann" splits to ["contains", "Ann"] and filters by "Ann"; "a:b:c"
            // gives "b". A value without a colon makes index 1 throw, and the catch below leaves
            // the filter empty.
            if (params.containsKey("name") && params.get("name") != null) {
                // the value has the form "<operator>:<name>"
                nameFilter = params.get("name").toString().split(":")[1];
            }
        } catch (Exception e) {
            Logger.failure(e, "Error parsing field agent name");
        }

        return repo.dao.observeActiveByName(nameFilter);
    }

    @Override
    public final void saveResult(Object data) {
        List fieldAgents = (List) data;
        repo.dao.insertAll(fieldAgents);
    }
}
