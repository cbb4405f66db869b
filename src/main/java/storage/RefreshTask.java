package storage;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import app.data.sync.AgentRepository2;
import resource.Resource;

// Keeps an agent fetched from the backend in the database (off the main thread).
public final class RefreshTask implements Runnable {
    public final AgentRepository2 repository;
    public final int kind;
    public final Resource resource;

    public RefreshTask(AgentRepository2 repository, int kind, Resource resource) {
        this.repository = repository;
        this.kind = kind;
        this.resource = resource;
    }

    @Override
    public final void run() {
        AgentEntity agent = (AgentEntity) resource.data;
        if (agent != null) {
            repository.saveAgent(agent);
        }
    }
}
