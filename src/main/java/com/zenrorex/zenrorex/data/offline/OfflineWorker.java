/*
 * Runs a WorkManager job that triggers offline sync and reports progress on an EventBus. doWork
 * posts a SyncEvent with the number of registered hooks and OfflineScheduler's active count. It
 * then asks the hook registry to sync the class named in the input data and queues an OfflineTask
 * on the shared IO executor. Whether that succeeds or throws, it then lowers
 * OfflineScheduler.activeCount under the class lock and posts a second SyncEvent with the new
 * counts.
 */
package com.zenrorex.zenrorex.data.offline;

import worker.OfflineTask;
import org.greenrobot.eventbus.EventBus;

import app.events.SyncEvent;

import app.offline.OfflineHookRegistry;
import app.offline.OfflineScheduler;
import app.data.sync.AgentDependencies;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import timber.log.Timber;

public class OfflineWorker extends Worker {
    public final AgentDependencies syncService;
    public final OfflineHookRegistry offlineStore;
    public final EventBus progressReporter;

    public OfflineWorker(Context context, WorkerParameters workerParameters, OfflineHookRegistry offlineStore, AgentDependencies syncService, EventBus progressReporter) {
        super(context, workerParameters);
        this.offlineStore = offlineStore;
        this.syncService = syncService;
        this.progressReporter = progressReporter;
    }

    @Override
    public final ListenableWorker.Result doWork() {
        ListenableWorker.Result result;
        Timber.d("Offline: OfflineWorker.doWork()");
        OfflineHookRegistry offlineStore2 = this.offlineStore;
        HashMap hooks = offlineStore2.hooks;
        Collection collection = hooks.values();
        // The count is the number of entries in the hook map at the start of the job.
        int size = new ArrayList<>(collection).size();
        int activeCount = OfflineScheduler.activeCount;
        EventBus progressReporter2 = this.progressReporter;
        progressReporter2.post(new SyncEvent(size, activeCount));
        try {
            // A class_name that is absent or not a String becomes null, and that null is passed on
            // to triggerSync.
            Object className = getInputData().getKeyValueMap().get("class_name");
            offlineStore2.triggerSync(className instanceof String ? (String) className : null);
            AgentDependencies syncService2 = this.syncService;
            // OfflineTask runs later on the IO executor, so its own failures cannot turn this
            // result into Failure; Success means only that the sync was triggered and the task was
            // queued.
            syncService2.executors.ioExecutor.execute(new OfflineTask(syncService2));
            Timber.d("Offline: SUCCESS: OfflineWorker.doWork() ");
            result = new ListenableWorker.Result.Success();
        } catch (Exception e) {
            Timber.e(e, "Offline: FAILED: OfflineWorker.doWork");
            result = new ListenableWorker.Result.Failure();
        }
        int remainingActive;
        // The decrement runs after both the success and the failure path, so each finished job
        // lowers the count by one. The value is captured inside the lock so the event reports the
        // count as this job left it.
        synchronized (OfflineScheduler.class) {
            OfflineScheduler.activeCount--;
            remainingActive = OfflineScheduler.activeCount;
        }
        // Recounted after triggerSync, so the second event shows the hook map as it stands once
        // the sync was started.
        Collection remaining = hooks.values();
        int remainingSize = new ArrayList<>(remaining).size();
        progressReporter2.post(new SyncEvent(remainingSize, remainingActive));
        return result;
    }
}
