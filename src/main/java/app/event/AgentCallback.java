/*
 * Turns the outcome of an API call for an AgentEntity into a Resource that is posted to an
 * observable holder. A successful raw response posts success with the body. An unsuccessful
 * response posts an error that carries the body and an ApiError built from the error body. A
 * transport failure posts an error with no data.
 */
package app.event;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import logging.DebugLog;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import observable.MutableObservableValue;
import resource.ApiError;
import resource.Resource;
import tasks.PendingTask;

public final class AgentCallback implements ApiCallback {
    public final Object holder;

    /**
     * The no-argument constructor creates its own PendingTask holder, while the other constructor
     * accepts any object. Both callbacks cast the holder to MutableObservableValue.
     */
    public AgentCallback() {
        this.holder = new PendingTask<>();
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        if (response.raw.isSuccessful()) {
            DebugLog.log(">>> Response is successful");
            ((MutableObservableValue) this.holder).postValue(Resource.success((AgentEntity) response.body));
            return;
        }
        ((MutableObservableValue) this.holder).postValue(Resource.error((AgentEntity) response.body, ApiError.fromResponse(response.errorBody)));
    }

    @Override
    public void onFailure(ApiCall call, Throwable t) {
        // Wrapping t means the message is t.toString(), which includes its class name. For
        // example, an IOException saying "timeout" yields "java.io.IOException: timeout".
        Throwable exception = new Exception(t);
        Resource resource = Resource.error(null, new ApiError(exception.getMessage()));
        ((MutableObservableValue) this.holder).postValue(resource);
    }

    public AgentCallback(Object holder) {
        this.holder = holder;
    }
}
