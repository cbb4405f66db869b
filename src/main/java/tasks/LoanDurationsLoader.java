package tasks;

import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.data.db.entity.LoanDurationEntity;

import java.util.List;

import app.data.sync.RemittanceRepository;
import resource.Resource;
import resource.ResourceError;
import retrofit2.Response;

/**
 * Loads the loan durations an agent may ask for (GET /api/loans/durations) into the holder: loading, then
 * the list or the error. Runs off the main thread (blocking call).
 */
public final class LoanDurationsLoader implements Runnable {
    public final RemittanceRepository repository;
    public final MutableLiveData<Resource<List<LoanDurationEntity>>> result;

    public LoanDurationsLoader(RemittanceRepository repository, MutableLiveData result) {
        this.repository = repository;
        this.result = result;
    }

    @Override
    public void run() {
        result.postValue(Resource.loading(null, false));
        try {
            Response<List<LoanDurationEntity>> response = repository.api.getLoanDurations().execute();
            if (response.isSuccessful()) {
                result.postValue(Resource.success(response.body()));
            } else {
                result.postValue(Resource.error(null, new ResourceError("Could not load the loan durations (" + response.code() + ")")));
            }
        } catch (Exception e) {
            result.postValue(Resource.error(null, new ResourceError(e.getMessage())));
        }
    }
}
