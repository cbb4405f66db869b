package app.data.sync;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiClient;
import app.auth.LogoutEvents;
import app.camera.CameraFeature;
import app.data.dao.LoanDao;
import app.di.ThreadPools;
import app.offline.OfflineHook;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyChangePinEntity;
import com.zenrorex.zenrorex.data.db.entity.LoanEntity;
import com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import livedata.LiveDataConverter;
import resource.Resource;

/**
 * The agent's loans: the list and the details from the backend (kept in the database by the offline
 * sync), a new loan request, and the PIN check before a request goes out.
 */
public final class RemittanceRepository implements OfflineHook<LoanEntity> {
    public final ApiClient api;
    public final LoanDao loanDao;
    public final ThreadPools executors;
    public final CameraFeature fileStorage;
    public final LogoutEvents session;
    public final MutableLiveData<Resource<LoanEntity>> requestState = new MutableLiveData<>();
    public final MutableLiveData<Resource<LoanRequestEntity>> loanUpdateResult = new MutableLiveData<>();

    public RemittanceRepository(ApiClient api, LoanDao loanDao, ThreadPools executors, CameraFeature fileStorage,
                                LogoutEvents session) {
        this.api = api;
        this.loanDao = loanDao;
        this.executors = executors;
        this.fileStorage = fileStorage;
        this.session = session;
    }

    @Override
    public final String toString() {
        return "RemittanceRepository";
    }

    public final LiveData<Resource<List<LoanEntity>>> getLoans() {
        return LiveDataConverter.toLiveData(api.fetchAgentLoans());
    }

    public final LiveData<Resource<LoanEntity>> getLoan(String uuid) {
        return LiveDataConverter.toLiveData(api.getLoan(uuid));
    }

    /** Sends a loan request; {@link #requestState} follows it from loading to its outcome. */
    public final LiveData<Resource<LoanEntity>> requestLoan(Map<String, Object> loanRequest) {
        requestState.setValue(Resource.loading(null, false));
        LiveData<Resource<LoanEntity>> result = LiveDataConverter.toLiveData(api.requestLoan(loanRequest));
        result.observeForever(requestState::setValue);
        return result;
    }

    public final LiveData<Resource<AfrimoneyChangePinEntity>> verifyPin(String agentUuid, HashMap<String, Object> pin) {
        return LiveDataConverter.toLiveData(api.verifyPin(agentUuid, pin));
    }

    @Override
    public OfflineStore<LoanEntity> createStore() {
        return new OfflineHook.OfflineStore() {

            @Override
            public void beforeSave(List items) throws Exception {
                OfflineHook.beforeSave(this, items);
            }

            @Override
            public List<LoanEntity> getFromLocal() {
                return null;
            }

            @Override
            public List<LoanEntity> getFromRemote() throws IOException {
                return api.fetchAgentLoans().execute().body();
            }

            @Override
            public void saveToLocal(List items) {
                loanDao.insertAll(items);
            }

            @Override
            public void writeItem(Object item) {
            }

            @Override
            public String keyOf(Object item) {
                return ((LoanEntity) item).getUuid();
            }

            @Override
            public ArrayList toRemoteList(List items) {
                return OfflineHook.toRemoteList(this, items);
            }
        };
    }
}
