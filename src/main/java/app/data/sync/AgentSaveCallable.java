package app.data.sync;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import resource.ErrorParser;

import resource.Resource;

public final class AgentSaveCallable implements Callable {
    public final AgentEntity agent;
    public final AgentRepository2 sequence;
    public final AtomicInteger completedCount;
    public final int expectedCount;
    public final Z1.z_2 result;

    public AgentSaveCallable(AgentRepository2 sequence,
                             AtomicInteger completedCount,
                             int expectedCount,
                             AgentEntity agent,
                             Z1.z_2 result) {
        this.sequence = sequence;
        this.completedCount = completedCount;
        this.expectedCount = expectedCount;
        this.agent = agent;
        this.result = result;
    }

    @Override
    public final Object call() {
        Z1.x_2 liveData = this.result;
        AgentRepository2 repository = this.sequence;
        repository.getClass();

        // Only the last finished upload goes on to save the agent
        if (this.completedCount.incrementAndGet() < this.expectedCount) {
            return null;
        }

        AgentEntity agentEntity = this.agent;
        repository.saveAgent(agentEntity);

        Throwable th;

        try {
            Pa.C_2 response = repository.api.updateAgent(agentEntity.getUuid(), agentEntity).i();

            boolean successful = response.a.c();
            Object body = response.b;

            if (successful) {
                liveData.n(Resource.success((AgentEntity) body));
                return null;
            }
            liveData.n(Resource.errorWithData((AgentEntity) body, ErrorParser.parse(response.c)));
            return null;
        } catch (IOException exception) {
            th = exception;
        }
        Sa.a_2.e(th);
        String message = th.getMessage();
        if (message == null) {
            message = "Unknown System Error (2)";
        }
        liveData.n(Resource.error(message));
        return null;
    }
}
