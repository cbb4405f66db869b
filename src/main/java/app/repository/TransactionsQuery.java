package app.repository;

import androidx.lifecycle.LiveData;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse;

import java.util.HashMap;
import java.util.Map;

import resource.Resource;

/** The backend's float-cash transactions for the given filters. */
public final class TransactionsQuery {
    public final AttachmentRepository repository;
    public final Map<String, Object> params;

    public TransactionsQuery(AttachmentRepository repository, Map<String, Object> params) {
        this.repository = repository;
        this.params = params != null ? params : new HashMap<>();
    }

    public final LiveData<Resource<FloatCashEntityListResponse>> load() {
        return repository.getTransactions(params);
    }
}
