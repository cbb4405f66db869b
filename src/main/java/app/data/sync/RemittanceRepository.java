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

    /** The agent's finished loans (completed, written off or rejected) from GET /api/loans. */
    public final LiveData<Resource<List<LoanEntity>>> getPastLoans() {
        return androidx.lifecycle.Transformations.map(getLoans(), resource -> {
            List<LoanEntity> past = new ArrayList<>();
            if (resource != null && resource.data != null) {
                for (LoanEntity loan : resource.data) {
                    String status = loan.getStatus();
                    if ("completed".equals(status) || "written-off".equals(status) || "rejected".equals(status)) {
                        past.add(loan);
                    }
                }
            }
            return resource == null ? null : new Resource<>(resource.success, past, resource.error);
        });
    }

    /**
     * Posts the agent's latest loan request into result: the first of GET /api/loans/requests (newest first), or
     * null when the agent has none or the load failed (the loan flow then starts a new application).
     */
    public final void fetchLatestLoanRequest(MutableLiveData<LoanRequestEntity> result) {
        api.fetchLoanRequests().enqueue(new retrofit2.Callback<List<LoanRequestEntity>>() {
            @Override
            public void onResponse(retrofit2.Call<List<LoanRequestEntity>> call, retrofit2.Response<List<LoanRequestEntity>> response) {
                List<LoanRequestEntity> requests = response.isSuccessful() ? response.body() : null;
                result.postValue(requests == null || requests.isEmpty() ? null : requests.get(0));
            }

            @Override
            public void onFailure(retrofit2.Call<List<LoanRequestEntity>> call, Throwable t) {
                result.postValue(null);
            }
        });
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

    /** Changes a loan request (e.g. status and the agent's feedback); {@link #loanUpdateResult} follows it too. */
    public final LiveData<Resource<LoanRequestEntity>> updateLoan(String uuid, Map<String, Object> changes) {
        LiveData<Resource<LoanRequestEntity>> result = LiveDataConverter.toLiveData(api.updateLoan(uuid, changes));
        result.observeForever(loanUpdateResult::setValue);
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
