package app.data.sync;

import androidx.lifecycle.LiveData;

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

    public FloatCashRepository(WalletRestApi api) {
        this.api = api;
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
}
