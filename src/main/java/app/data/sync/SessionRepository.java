package app.data.sync;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import api.ApiClient;

import app.analytics.AnalyticsTracker;
import app.data.dao.AgentContractDao;
import app.data.dao.AgentDao;
import app.data.dao.FieldAgentDao;
import app.data.dao.MeDao;
import app.data.dao.SimNumberDao;
import app.di.ThreadPools;
import app.offline.OfflineHook;

import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import logging.Logger;

import resource.Resource;

import retrofit2.Response;

/**
 * The signed-in user's "me" record (with the agent and field agent it belongs to): read from the
 * database, fetched from the backend (GET /api/me) and saved locally; an offline hook, so the
 * offline sync refreshes it with the other repositories.
 */
public final class SessionRepository implements OfflineHook<MeEntity> {
    public final ThreadPools executors;
    public final ApiClient api;
    public final MeDao meDao;
    public final FieldAgentDao fieldAgentDao;
    public final AgentDao agentDao;
    public final AnalyticsTracker analytics;

    /**
     * Store the signed-in agent's SIM lines and contract with the agent, as the agents' sync does (the PIN reset looks
     * the agent's SIM up, the agent check shows the contract, before any sync ran).
     */
    public SimNumberDao simNumberDao;
    public AgentContractDao contractDao;

    public SessionRepository(ThreadPools executors, ApiClient api, MeDao meDao, FieldAgentDao fieldAgentDao, AgentDao agentDao, AnalyticsTracker analytics, SimNumberDao simNumberDao, AgentContractDao contractDao) {
        this(executors, api, meDao, fieldAgentDao, agentDao, analytics);
        this.simNumberDao = simNumberDao;
        this.contractDao = contractDao;
    }

    public SessionRepository(ThreadPools executors, ApiClient api, MeDao meDao, FieldAgentDao fieldAgentDao, AgentDao agentDao, AnalyticsTracker analytics) {
        this.executors = executors;
        this.api = api;
        this.meDao = meDao;
        this.fieldAgentDao = fieldAgentDao;
        this.agentDao = agentDao;
        this.analytics = analytics;
    }

    @Override
    public final String toString() {
        return "SessionRepository";
    }

    /** The me stored locally, or null when nobody has loaded one yet (blocking: not on the main thread). */
    public final MeEntity getMe() {
        return this.meDao.getMe();
    }

    public final MeEntity getCurrentMe() {
        return getMe();
    }

    public final MeEntity currentUser() {
        return getMe();
    }

    /** The stored me with its agent and field agent, following every change to those tables. */
    /** Same as observeMe (the customer activations screen's name for it). */
    public final LiveData<MeEntity> loadMe() {
        return observeMe();
    }

    public final LiveData<MeEntity> observeMe() {
        LiveData<MeEntity.MeWithRelations> rows = this.meDao.observeMe();
        return Transformations.map(rows, row -> row == null ? null : MeEntity.MeWithRelations.getMeWithRelations(row));
    }

    /** The signed-in user (same as observeMe()): each change triggers a transaction history load. */
    public final LiveData<MeEntity> getEvents() {
        return observeMe();
    }

    public final LiveData<MeEntity> observeSession() {
        return observeMe();
    }

    public final LiveData<MeEntity> getSession() {
        return observeMe();
    }

    public final LiveData<MeEntity> getCurrentSession() {
        return observeMe();
    }

    public final LiveData<MeEntity> getLiveData() {
        return observeMe();
    }

    /** Same as observeMe(): the name the More sheet reads it by. */
    public final LiveData<MeEntity> getItems() {
        return observeMe();
    }

    public final LiveData<MeEntity> getMeEntity() {
        return observeMe();
    }

    /** Fetches the me from the backend, saves it locally and hands it on (loading, then success or error). */
    public final LiveData<Resource<MeEntity>> getMeEntityRemote() {
        MutableLiveData<Resource<MeEntity>> result = new MutableLiveData<>();
        result.setValue(Resource.loading(null, false));
        this.executors.ioExecutor.execute(() -> {
            try {
                MeEntity me = fetchRemote();
                saveLocal(me);
                result.postValue(Resource.success(me));
            } catch (IOException | RuntimeException e) {
                Logger.error(e);
                result.postValue(Resource.error(e.getMessage()));
            }
        });
        return result;
    }

    private MeEntity fetchRemote() throws IOException {
        Response<MeEntity> response = this.api.getMe().execute();
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("GET /api/me failed: HTTP " + response.code());
        }
        MeEntity me = response.body();
        this.analytics.identify2(me.getUuid());
        return me;
    }

    private void saveLocal(MeEntity me) {
        if (me.getAgent() != null) {
            this.agentDao.insertAgent(me.getAgent());
            if (this.simNumberDao != null) {
                for (SimNumberEntity simNumber : me.getAgent().getSimNumbers()) simNumber.setAgentUuid(me.getAgent().getUuid());
                this.simNumberDao.insertSimNumbers(me.getAgent().getSimNumbers());
            }
            AgentContractEntity contract = me.getAgent().getContract();
            if (this.contractDao != null && contract != null) {
                contract.setAgentUuid(me.getAgent().getUuid());
                this.contractDao.insert(contract);
            }
        }
        if (me.getFieldAgent() != null) {
            this.fieldAgentDao.insertAll(Collections.singletonList(me.getFieldAgent()));
        }
        this.meDao.saveMe(me);
    }

    @Override
    public OfflineStore<MeEntity> createStore() {
        return new OfflineHook.OfflineStore<MeEntity>() {

            @Override
            public void beforeSave(List<MeEntity> items) throws Exception {
                OfflineHook.beforeSave(this, items);
            }

            @Override
            public List<MeEntity> getFromLocal() {
                return meDao.getLocallyChangedMe();
            }

            @Override
            public List<MeEntity> getFromRemote() throws IOException {
                return Collections.singletonList(fetchRemote());
            }

            @Override
            public void saveToLocal(List<MeEntity> items) {
                for (MeEntity me : items) {
                    saveLocal(me);
                }
            }

            // Sends the fields a user may change on their own record.
            @Override
            public void writeItem(MeEntity me) throws Exception {
                HashMap<String, String> params = new HashMap<>();
                if (me.getEmail() != null) {
                    params.put("email", me.getEmail());
                }
                if (me.getPhoneNumber() != null) {
                    params.put("phoneNumber", me.getPhoneNumber());
                }
                Response<MeEntity> response = api.updateMe(me.getUuid(), params).execute();
                if (!response.isSuccessful()) {
                    throw new IOException("PUT /api/me/" + me.getUuid() + " failed: HTTP " + response.code());
                }
            }

            @Override
            public String keyOf(MeEntity me) {
                return me.getUuid();
            }

            @Override
            public ArrayList toRemoteList(List items) {
                return OfflineHook.toRemoteList(this, items);
            }
        };
    }
}
