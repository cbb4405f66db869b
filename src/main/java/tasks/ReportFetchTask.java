package tasks;

import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentReportViewModel;

import java.io.IOException;
import java.util.Map;

import resource.Resource;
import resource.ResourceError;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Fetches the address of one field-agent report page by the report's dashboard key and posts it to the result as a
 * Resource of the address (FloatResultHandler kind 3 loads it into the report detail's web view). Run off the main thread.
 */
public final class ReportFetchTask implements Runnable {
    public final FieldAgentReportViewModel model;
    public final MutableLiveData result;
    public final String key;

    public ReportFetchTask(FieldAgentReportViewModel model, MutableLiveData result, String key) {
        this.model = model;
        this.result = result;
        this.key = key;
    }

    @Override
    public final void run() {
        try {
            Response<Map<String, Object>> response = model.reportRepository.dataSource.getReportAddress(key).execute();
            if (response.isSuccessful() && response.body() != null && response.body().get("url") != null) {
                result.postValue(Resource.success(String.valueOf(response.body().get("url"))));
            } else {
                result.postValue(Resource.error(null, ResourceError.fromErrorBody(response.errorBody())));
            }
        } catch (IOException exception) {
            Timber.e(exception);
            result.postValue(Resource.error("Network failure"));
        }
    }
}
