// Retrofit callback of GET loan (app.callbacks.LoanFilterMapper): posts the fetched loan's payments into the holder's LiveData.
package app.network;

import androidx.annotation.NonNull;

import app.repository.PreferenceHolder;
import com.zenrorex.zenrorex.data.db.entity.LoanEntity;
import com.zenrorex.zenrorex.data.db.entity.LoanPaymentEntity;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public final class LoanFetchCallback implements Callback<LoanEntity> {
    public final PreferenceHolder holder;
    public final String loanUuid;
    /** When set, a failed fetch clears the payments shown; otherwise the last ones stay. */
    public final boolean clearOnFailure;

    public LoanFetchCallback(PreferenceHolder holder, String loanUuid, boolean clearOnFailure) {
        this.holder = holder;
        this.loanUuid = loanUuid;
        this.clearOnFailure = clearOnFailure;
    }

    @Override
    public void onResponse(@NonNull Call<LoanEntity> call, @NonNull Response<LoanEntity> response) {
        LoanEntity loan = response.body();
        if (response.isSuccessful() && loan != null) {
            List<LoanPaymentEntity> payments = loan.getPayments();
            this.holder.liveData.postValue(payments != null ? new ArrayList<>(payments) : new ArrayList<>());
            return;
        }
        Logger.error("Loan %s: fetch failed with HTTP %s", this.loanUuid, response.code());
        if (this.clearOnFailure) {
            this.holder.liveData.postValue(new ArrayList<>());
        }
    }

    @Override
    public void onFailure(@NonNull Call<LoanEntity> call, @NonNull Throwable t) {
        Logger.error("Loan %s: fetch failed: %s", this.loanUuid, t.getMessage());
        if (this.clearOnFailure) {
            this.holder.liveData.postValue(new ArrayList<>());
        }
    }
}
