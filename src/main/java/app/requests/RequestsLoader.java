package app.requests;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.data.viewmodel.FloatRequestViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import resource.Resource;

/**
 * Loads the float-cash requests of one review list once the signed-in user is known: for a session
 * it asks the backend for the requests matching the list's params, and hands on the result with
 * the requests themselves (the response's data) as the Resource's data, keeping loading and error
 * states. Without a session nothing is loaded. The session's field agent goes to the view model's sessionHolder and the
 * loaded requests to its cashResult, which the list draws.
 */
public final class RequestsLoader implements Function1<MeEntity, LiveData<Resource>> {
    public final FloatRequestViewModel viewModel;
    public final HashMap<String, Object> params;

    public RequestsLoader(FloatRequestViewModel viewModel, HashMap<String, Object> params) {
        this.viewModel = viewModel;
        this.params = params;
    }

    @Override
    public LiveData<Resource> invoke(MeEntity me) {
        if (me == null) {
            return new MutableLiveData<>();
        }
        viewModel.sessionHolder.set(me.getFieldAgentUuid());
        return Transformations.map(viewModel.floatRepository.fetchRequests(params), resource -> {
            FloatCashEntityListResponse response = resource.data;
            if (resource.success) {
                // the loaded requests go to the list (CardListener observes them as the view model's cashResult)
                viewModel.cashResult.setValue(response != null ? response.getData() : null);
                return Resource.success(response != null ? response.getData() : null);
            }
            if (resource.loading) {
                return Resource.loading(null, false);
            }
            return Resource.error(response != null ? response.getData() : null, resource.error);
        });
    }
}
