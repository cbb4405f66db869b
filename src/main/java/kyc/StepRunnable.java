package kyc;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import app.data.sync.AgentRepository2;
import app.data.sync.SyncCallbacks;
import logging.Logger;
import retrofit2.Response;

// Once an agent's files are uploaded, sends the agent (now holding the files' URLs) to the backend and keeps its answer locally.
public final class StepRunnable implements Runnable {
    public final SyncCallbacks step;
    public final int kind;
    public final AgentEntity agent;

    public StepRunnable(SyncCallbacks step, int kind, AgentEntity agent) {
        this.step = step;
        this.kind = kind;
        this.agent = agent;
    }

    @Override
    public final void run() {
        AgentRepository2 repository = step.repository;
        try {
            Response<AgentEntity> response = repository.api.updateAgent(agent.getUuid(), agent).execute();
            if (response.isSuccessful() && response.body() != null) {
                repository.saveAgent(response.body());
            } else {
                Logger.debug("KYC.Sequence: updateAgent(%s) refused: %s", agent.getUuid(), response.code());
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
