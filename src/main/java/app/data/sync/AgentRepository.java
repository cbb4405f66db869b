package app.data.sync;

import androidx.lifecycle.LiveData;

import api.ApiClient;
import app.data.dao.KeyValueDao;
import app.di.ThreadPools;

import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;

import java.util.List;

import livedata.LiveDataConverter;
import resource.Resource;

/**
 * The agent's stored key/value settings (lookups kept on the device): fetched from the backend,
 * observed through the DAO, saved off the main thread.
 */
public final class AgentRepository {
    public final KeyValueDao keyValueDao;
    public final ThreadPools executor;
    public final ApiClient api;
    /** The signed-in session (set by the view-model factory); the remittance request screen observes it. */
    public SessionRepository sessionDao;

    public AgentRepository(KeyValueDao keyValueDao, ThreadPools executor, ApiClient api) {
        this.keyValueDao = keyValueDao;
        this.executor = executor;
        this.api = api;
    }

    /** The key/value constants from GET /api/key-values (the form rules and settings the screens read). */
    public final LiveData<Resource<List<KeyValueEntity>>> fetchAll() {
        return LiveDataConverter.toLiveData(api.getKeyValues());
    }

    public final LiveData<List<KeyValueEntity>> observeAll() {
        // all the settings: the DAO's observeCount is its "SELECT * FROM key_values" (its observeAll reads one key)
        return (LiveData) keyValueDao.observeCount();
    }

    public final void saveAll(List<KeyValueEntity> entities) {
        executor.workerExecutor.execute(() -> keyValueDao.insertAll(entities));
    }
}
