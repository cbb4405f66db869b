package app.util;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import app.data.sync.AgentRepository2;

// Saves one agent locally, off the main thread (AgentRepository2.saveLocally).
public final class IndexedRunnable implements Runnable {
    public final AgentRepository2 repository;
    public final int kind;
    public final AgentEntity agent;

    public IndexedRunnable(AgentRepository2 repository, int kind, AgentEntity agent) {
        this.repository = repository;
        this.kind = kind;
        this.agent = agent;
    }

    @Override
    public final void run() {
        repository.saveAgent(agent);
    }
}
