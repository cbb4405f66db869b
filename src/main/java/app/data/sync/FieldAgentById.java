/*
 * Loads one field agent by uuid through the three overrides of the AppExecutors base: fetchRemote
 * requests it from the API, loadLocal observes the stored row with the same uuid, and saveResult
 * casts the fetched data to a field agent and inserts it through the repository's DAO.
 */
package app.data.sync;

import resource.Resource;
import androidx.lifecycle.LiveData;
import livedata.LiveDataConverter;

import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;

public final class FieldAgentById extends AppExecutors {
    public final FieldAgentRepository repo;
    public final String uuid;

    public FieldAgentById(FieldAgentRepository repo, String uuid) {
        this.repo = repo;
        this.uuid = uuid;
    }

    @Override
    public final LiveData<Resource<FieldAgentEntity>> fetchRemote() {
        return LiveDataConverter.fromCall(repo.api.getFieldAgent(uuid));
    }

    @Override
    public final LiveData<FieldAgentEntity> loadLocal() {
        return repo.dao.observeByUuid(uuid);
    }

    @Override
    public final void saveResult(Object data) {
        FieldAgentEntity pLifecyclePlugin = (FieldAgentEntity) data;
        repo.dao.insertAndReturnId(pLifecyclePlugin);
    }
}
