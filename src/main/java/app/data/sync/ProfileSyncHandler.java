package app.data.sync;

import resource.Resource;

import storage.RefreshTask;

public final class ProfileSyncHandler implements K9.l_2 {
    public final AgentRepository2 sequence;
    public final Z1.z_2 result;

    public ProfileSyncHandler(AgentRepository2 sequence, Z1.z_2 result) {
        this.sequence = sequence;
        this.result = result;
    }

    @Override
    public final Object j(Object obj) {
        Resource resource = (Resource) obj;
        AgentRepository2 sequence = this.sequence;
        sequence.getClass();
        if (resource.successful) {
            sequence.executors.workerExecutor.execute(new RefreshTask(sequence, 3, resource));
        }
        Z1.x_2 mediatorLiveData = this.result;
        mediatorLiveData.p(resource);
        return mediatorLiveData;
    }
}
