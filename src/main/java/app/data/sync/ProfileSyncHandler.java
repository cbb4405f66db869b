/*
 * Handles a Resource result for the profile. On success it schedules a RefreshTask with that
 * resource on the worker executor. In every case it sets the resource on the result LiveData and
 * returns that LiveData.
 */
package app.data.sync;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import resource.Resource;

import storage.RefreshTask;

public final class ProfileSyncHandler implements Function1 {
    public final AgentRepository2 sequence;
    public final MutableLiveData result;

    public ProfileSyncHandler(AgentRepository2 sequence, MutableLiveData result) {
        this.sequence = sequence;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        AgentRepository2 sequence = this.sequence;
        sequence.getClass();
        if (resource.success) {
            sequence.executors.workerExecutor.execute(new RefreshTask(sequence, 3, resource));
        }
        MutableLiveData mediatorLiveData = this.result;
        // setValue must run on the main thread, so invoke has to be called there.
        mediatorLiveData.setValue(resource);
        return mediatorLiveData;
    }
}
