package com.zenrorex.zenrorex.data.offline;

import worker.OfflineTask;
import worker.ProgressReporter;

import progress.ProgressEvent;

import app.offline.OfflineHookRegistry;
import app.offline.OfflineScheduler;
import app.data.sync.AgentDependencies;

import state.AppState;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class OfflineWorker extends Worker {
    public final AgentDependencies syncService;
    public final OfflineHookRegistry offlineStore;
    public final ProgressReporter progressReporter;

    public OfflineWorker(Context context, WorkerParameters workerParameters, OfflineHookRegistry offlineStore, AgentDependencies syncService, ProgressReporter progressReporter) {
        super(context, workerParameters);
        this.offlineStore = offlineStore;
        this.syncService = syncService;
        this.progressReporter = progressReporter;
    }

    @Override
    public final ListenableWorker.Result doWork() {
        ListenableWorker.Result result;
        Sa.a_2.a("Offline: OfflineWorker.doWork()");
        OfflineHookRegistry offlineStore2 = this.offlineStore;
        HashMap hooks = offlineStore2.hooks;
        Collection collection = hooks.values();
        int size = new ArrayList<>(collection).size();
        int activeCount = OfflineScheduler.activeCount;
        ProgressReporter progressReporter2 = this.progressReporter;
        progressReporter2.report(new ProgressEvent(size, activeCount));
        try {
            Object className = AppState.values.get("class_name");
            offlineStore2.triggerSync(className instanceof String ? (String) className : null);
            AgentDependencies syncService2 = this.syncService;
            syncService2.provider.p().O0(new OfflineTask(syncService2));
            Sa.a_2.a("Offline: SUCCESS: OfflineWorker.doWork() ");
            result = new ListenableWorker.Result.Success();
        } catch (Exception e) {
            Sa.a_2.c(e, "Offline: FAILED: OfflineWorker.doWork");
            result = new ListenableWorker.Result.Failure();
        }
        OfflineScheduler.activeCount--;
        Collection remaining = hooks.values();
        int remainingSize = new ArrayList<>(remaining).size();
        int remainingActive = OfflineScheduler.activeCount;
        progressReporter2.report(new ProgressEvent(remainingSize, remainingActive));
        return result;
    }
}
