package app.data.sync;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.rest.WalletRestApi;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse;

import java.util.HashMap;
import java.util.Map;

import livedata.LiveDataConverter;

import resource.Resource;

/**
 * Float-cash requests on the backend: the list (filtered by the given query), one request with its
 * details, each answer delivered as a Resource through LiveData.
 */
public final class FloatCashRepository {
    public final WalletRestApi api;
    /** The same client under the name the active float request screen reads (getActiveFloatRequest). */
    public final WalletRestApi floatRequestDao;

    public FloatCashRepository(WalletRestApi api) {
        this.api = api;
        this.floatRequestDao = api;
    }

    public final LiveData<Resource<FloatCashEntityListResponse>> getFloatRequests(Map<String, Object> params) {
        return LiveDataConverter.toLiveData(api.getFloatCashRequests(new HashMap<>(params)));
    }

    public final LiveData<Resource<FloatCashEntity>> getRequest(String uuid, Map<String, Object> params) {
        return LiveDataConverter.toLiveData(api.getFloatRequest(uuid, new HashMap<>(params)));
    }

    public final LiveData<Resource<FloatCashEntity>> loadFloatCash(String uuid, Map<String, Object> params) {
        return LiveDataConverter.toLiveData(api.getFloatRequest(uuid, new HashMap<>(params)));
    }

    /** Remittance requests (float-cash requests of type REMITTANCE, as the caller's params say). */
    public final MutableLiveData<Resource<FloatCashEntityListResponse>> fetch(HashMap<String, Object> params) {
        return LiveDataConverter.toLiveData(api.getFloatCashRequests(params));
    }

    /** One remittance request (a float-cash request of type REMITTANCE) by its uuid, with extra query values. */
    public final MutableLiveData<Resource<FloatCashEntity>> fetchRemittance(String uuid, HashMap<String, Object> params) {
        return LiveDataConverter.toLiveData(api.getFloatRequest(uuid, params));
    }

    /** Float-cash requests matching {@code params} (status, paging, order). */
    public final MutableLiveData<Resource<FloatCashEntityListResponse>> fetchRequests(HashMap<String, Object> params) {
        return LiveDataConverter.toLiveData(api.getFloatCashRequests(params));
    }

    public final MutableLiveData<Resource<FloatCashEntityListResponse>> fetchFloatCashes(HashMap<String, Object> params) {
        return LiveDataConverter.toLiveData(api.getFloatCashRequests(params));
    }

    /** Sends the agent's float request. */
    public final MutableLiveData<Resource<FloatCashEntity>> postRequest(FloatCashEntity request) {
        return LiveDataConverter.toLiveData(api.postFloatCashRequest(request));
    }

    /** The agent's request still open, if any. */
    public final MutableLiveData<Resource<FloatCashEntity>> getActiveRequest() {
        return LiveDataConverter.toLiveData(api.getActiveFloatCashRequest());
    }

    /** Changes a request (e.g. its status to cancelled). */
    public final MutableLiveData<Resource<FloatCashEntity>> updateRequest(String uuid, FloatCashEntity request) {
        return LiveDataConverter.toLiveData(api.updateRequest(uuid, request));
    }
}
