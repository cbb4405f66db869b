// Holder of the agent's current-loan payments: the backend client they are fetched with and the LiveData they are delivered in (loan.LoanRepository is one).
package app.repository;

import androidx.lifecycle.MutableLiveData;

import api.ApiClient;
import com.zenrorex.zenrorex.data.db.entity.LoanPaymentEntity;

import java.util.List;

public class PreferenceHolder {
    /** The REST client (app.callbacks.LoanFilterMapper calls getLoan on it). */
    public final ApiClient apiClient;

    /** Payments of the loan last fetched (app.network.LoanFetchCallback posts them). */
    public final MutableLiveData<List<LoanPaymentEntity>> liveData = new MutableLiveData<>();

    public PreferenceHolder(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
