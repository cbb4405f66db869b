/*
 * Completion step shared by every upload started for one agent. Each call counts one finished
 * upload. Only the call that brings the count to expectedCount goes on: it saves the agent locally
 * and then sends it to the server with a blocking update request. The outcome is posted on the
 * result LiveData as success with the server's agent, as an error carrying the response body and
 * parsed error, or as an error with the exception message.
 */
package app.data.sync;

import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import resource.ResourceError;

import resource.Resource;

import retrofit2.Response;

import timber.log.Timber;

public final class AgentSaveCallable implements Callable {
    public final AgentEntity agent;
    public final AgentRepository2 sequence;
    public final AtomicInteger completedCount;
    public final int expectedCount;
    public final MutableLiveData result;

    public AgentSaveCallable(AgentRepository2 sequence,
                             AtomicInteger completedCount,
                             int expectedCount,
                             AgentEntity agent,
                             MutableLiveData result) {
        this.sequence = sequence;
        this.completedCount = completedCount;
        this.expectedCount = expectedCount;
        this.agent = agent;
        this.result = result;
    }

    @Override
    public final Object call() {
        MutableLiveData liveData = this.result;
        AgentRepository2 repository = this.sequence;
        repository.getClass();

        // Only the last finished upload goes on to save the agent
        if (this.completedCount.incrementAndGet() < this.expectedCount) {
            // Earlier calls return at once. The AtomicInteger keeps the count right when uploads
            // finish on different threads. Example: with expectedCount 3, the first two calls get
            // 1 and 2 and return, and the third gets 3 and continues.
            return null;
        }

        AgentEntity agentEntity = this.agent;
        // The local save runs before the network call, so it is kept even when the update fails.
        repository.saveAgent(agentEntity);

        Throwable th;

        try {
            Response response = repository.api.updateAgent(agentEntity.getUuid(), agentEntity).execute();

            boolean successful = response.isSuccessful();
            Object body = response.body();

            if (successful) {
                liveData.postValue(Resource.success((AgentEntity) body));
                return null;
            }
            // A non-2xx reply still posts whatever body came back, alongside the error parsed from
            // the error body.
            liveData.postValue(Resource.errorWithData((AgentEntity) body, ResourceError.fromErrorBody(response.errorBody())));
            return null;
        } catch (IOException exception) {
            th = exception;
        }
        Timber.e(th);
        // A null exception message falls back to a fixed text, so the posted error always has a
        // message.
        String message = th.getMessage();
        if (message == null) {
            message = "Unknown System Error (2)";
        }
        liveData.postValue(Resource.error(message));
        return null;
    }
}
