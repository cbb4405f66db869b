/*
 * Provides field agent data: float balances come straight from the API, the signed-in user's field
 * agent comes from the locally stored session, and createStore supplies an offline store for the
 * sync. That store fetches one field agent page with a blocking call, keys the entries by uuid and
 * bulk-inserts the fresh list. Its getFromLocal returns null instead of a list.
 */
package app.data.sync;

import app.di.ThreadPools;
import api.ApiClient;
import app.offline.OfflineHook;

import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatBalanceEntity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import livedata.LiveDataConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.data.dao.FieldAgentDao;
import app.data.dao.MeDao;

public final class FieldAgentRepository implements OfflineHook<FieldAgentEntity> {

    public final ApiClient api;
    public final ThreadPools executors;

    public final FieldAgentDao dao;

    public final MeDao syncDao;

    public FieldAgentRepository(
            ApiClient auth,
            ThreadPools exec,
            FieldAgentDao dao,
            MeDao meDao
    ) {
        this.api = auth;
        this.executors = exec;

        this.dao = dao;
        this.syncDao = meDao;
    }

    /** The signed-in field agent's float balances (null while loading or on an error). */
    public final LiveData<FloatBalanceEntity> getFloatBalance() {
        // Loading and error states both map to null, so observers see either the balance data or
        // null and cannot tell the two cases apart.
        return Transformations.map(LiveDataConverter.toLiveData(api.getFloatCashSummary(new HashMap<String, Object>())),
                resource -> resource != null && resource.isSuccess ? resource.data : null);
    }

    /** The field agent record of the signed-in user, from the locally saved session. */
    public final LiveData<FieldAgentEntity> getSuperAgent() {
        // the dao hands out the stored me with its relations (as SessionRepository.observeMe reads it)
        return Transformations.map((LiveData<MeEntity.MeWithRelations>) syncDao.observeMe(),
                row -> row == null ? null : MeEntity.MeWithRelations.getMeWithRelations(row).getFieldAgent());
    }

    @Override
    public final String toString() {
        return "FieldAgentRepository";
    }

    @Override
    public OfflineStore<FieldAgentEntity> createStore() {
        return new OfflineHook.OfflineStore() {


            @Override
            public void beforeSave(List entities) throws Exception {
                // Delegates to the shared helper in OfflineHook, passing this store.
                OfflineHook.beforeSave(this, entities);
            }

            @Override
            public List<FieldAgentEntity> getFromLocal() {
                return null;
            }

            @Override
            public void writeItem(Object entity) {
                FieldAgentEntity pLifecyclePlugin = (FieldAgentEntity) entity;
            }

            @Override
            public String keyOf(Object e) {
                return ((FieldAgentEntity) e).getUuid();
            }

            @Override
            public List<FieldAgentEntity> getFromRemote() throws IOException {
                HashMap<String, Object> params = new HashMap<>();
                params.put("pp", "1:200");
                // execute() runs the request synchronously on the calling thread, so it must run
                // off the main thread. Network errors surface as IOException, and for an
                // unsuccessful response Retrofit's body() is null.
                return (List) api.getFieldAgents(params).execute().body();
            }

            @Override
            public ArrayList toRemoteList(List remote) {
                return OfflineHook.toRemoteList(this, remote);
            }

            @Override
            public void saveToLocal(List fresh) {
                // The whole fresh list goes to the DAO in one insertAll call, with no conversion
                // of the entries.
                dao.insertAll(fresh);
            }
        };
    }
}
