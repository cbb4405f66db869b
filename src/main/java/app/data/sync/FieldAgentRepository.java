package app.data.sync;

import app.di.ThreadPools;
import api.ApiClient;
import app.offline.OfflineHook;

import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;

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

    @Override
    public final String toString() {
        return "FieldAgentRepository";
    }

    @Override
    public OfflineStore<FieldAgentEntity> createStore() {
        return new OfflineHook.OfflineStore() {


            @Override
            public void beforeSave(List entities) throws Exception {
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
                return (List) api.getFieldAgents(params).execute().body();
            }

            @Override
            public ArrayList toRemoteList(List remote) {
                return OfflineHook.toRemoteList(this, remote);
            }

            @Override
            public void saveToLocal(List fresh) {
                dao.insertAll(fresh);
            }
        };
    }
}
