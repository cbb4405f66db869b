/*
 * Offline sync hook for SIM numbers. createStore returns a store whose remote read fetches the SIM
 * numbers from the REST API with a blocking call, and whose local save inserts a list through the
 * DAO. Entities are keyed by uuid, and beforeSave and toRemoteList defer to OfflineHook's shared
 * helpers.
 */
package app.data.sync;

import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.ApiClient;

import app.data.dao.SimNumberDao;

import app.offline.OfflineHook;


public final class SimNumberRepository implements OfflineHook<SimNumberEntity> {
    public final ApiClient restApi;
    public final SimNumberDao dao;
    /** The same DAO under the name the loan form reads. */
    public final SimNumberDao simDao;

    public SimNumberRepository(ApiClient restApiInterface, SimNumberDao simNumberDao) {
        this.restApi = restApiInterface;
        this.dao = simNumberDao;
        this.simDao = simNumberDao;
    }

    @Override
    public final OfflineHook.OfflineStore<SimNumberEntity> createStore() {
        return new OfflineHook.OfflineStore() {
            @Override
            public final void beforeSave(List list) throws Exception {
                // Delegates to the interface's static helper, passing this store.
                OfflineHook.beforeSave(this, list);
            }

            @Override
            public final List<SimNumberEntity> getFromLocal() {
                return null;
            }

            @Override
            public final void writeItem(Object obj) {
                SimNumberEntity simNumberEntity = (SimNumberEntity) obj;
            }

            @Override
            public final String keyOf(Object obj) {
                // The uuid serves as each entity's key.
                return ((SimNumberEntity) obj).getUuid();
            }

            @Override
            public final List<SimNumberEntity> getFromRemote() throws IOException {
                // Passes null as the only query argument. Retrofit's body() is null on an
                // unsuccessful response, so this returns null then.
                return (List) SimNumberRepository.this.restApi.getSimNumbers(null).execute().body();
            }

            @Override
            public final ArrayList toRemoteList(List list) {
                return OfflineHook.toRemoteList(this, list);
            }

            @Override
            public final void saveToLocal(List list) {
                // The list is inserted as received, in one DAO call.
                SimNumberRepository.this.dao.insertSimNumbers(list);
            }
        };
    }

    @Override
    public final String toString() {
        return "SimNumberRepository";
    }
}
