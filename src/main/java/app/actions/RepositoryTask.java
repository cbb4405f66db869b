package app.actions;

import androidx.lifecycle.MutableLiveData;

import app.data.sync.FieldAgentRepository;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;

/**
 * Work a screen hands to a repository's disk thread. Kind 1 (the only one used): with a FieldAgentRepository,
 * reads the signed-in user from the database and posts whether a field agent is doing the profile (then the
 * Africell profile page asks for the agent's territory); with no stored user it posts false.
 */
public final class RepositoryTask implements Runnable {
    public final Object repository;
    public final int kind;
    public final MutableLiveData result;

    public RepositoryTask(Object repository, int kind, MutableLiveData result) {
        this.repository = repository;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        FieldAgentRepository fieldAgents = (FieldAgentRepository) repository;
        MeEntity me = fieldAgents.syncDao.getMe();
        String fieldAgentUuid = me != null ? me.getFieldAgentUuid() : null;
        result.postValue(fieldAgentUuid != null && !fieldAgentUuid.isEmpty());
    }
}
