package floatcash;

import androidx.lifecycle.LiveData;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse;

import java.util.HashMap;

import app.repository.AttachmentRepository;
import resource.Resource;

/**
 * The agent's float cash transactions matching the params (e.g. transactionType DEPOSIT), fetched from
 * GET /api/float-cash/transaction: the transaction history tab of the CDF/USD (Congo) variant.
 */
public final class FloatCashTransactionsRequest {
    public final AttachmentRepository repository;
    public final HashMap<String, Object> params;

    public FloatCashTransactionsRequest(AttachmentRepository repository, HashMap<String, Object> params) {
        this.repository = repository;
        this.params = params;
    }

    /** Loading, then the page of transactions (or the error). Call on the main thread. */
    public final LiveData<Resource<FloatCashEntityListResponse>> asLiveData() {
        return repository.api.getFloatTransactionsApiResponse(params);
    }
}
