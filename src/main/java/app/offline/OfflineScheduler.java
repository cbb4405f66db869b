/*
 * Turns every registered offline hook into its own WorkManager job and enqueues all of them
 * together as one unique work set. Each job runs OfflineWorker with the hook's class name under
 * "class_name".
 */
package app.offline;

import android.app.Application;
import android.os.Build;

import timber.log.Timber;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.WorkManager;

import com.zenrorex.zenrorex.data.offline.OfflineWorker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class OfflineScheduler {
    public final Application workManager;
    public final OfflineHookRegistry hookRegistry;
    /**
     * Number of jobs created by the last schedule call, shared across all instances.
     */
    public static int activeCount;

    public OfflineScheduler(Application workManager, OfflineHookRegistry hookRegistry) {
        this.workManager = workManager;
        this.hookRegistry = hookRegistry;
    }

    public final void schedule() {
        Timber.d("AppSequence: Offline: Scheduling offline worker");
        NetworkType notRequired = NetworkType.NOT_REQUIRED;
        NetworkType connected = NetworkType.CONNECTED;
        Constraints.Builder constraints = new Constraints.Builder();
        constraints.setRequiredNetworkType(notRequired);
        constraints.setRequiresCharging(false);
        int sdkVersion = Build.VERSION.SDK_INT;
        constraints.setRequiresDeviceIdle(false);
        // This later call replaces the NOT_REQUIRED type set above, so every job waits for a
        // connected network.
        constraints.setRequiredNetworkType(connected);
        constraints.setRequiresBatteryNotLow(false);
        constraints.setRequiresStorageNotLow(false);
        ArrayList requests = new ArrayList<>();
        OfflineHookRegistry registry = hookRegistry;
        registry.getClass();
        for (OfflineHook hook : new ArrayList<OfflineHook>(registry.hooks.values())) {
            HashMap map = new HashMap<>();
            map.put("class_name", hook.getClass().getName());
            androidx.work.Data data = new androidx.work.Data.Builder().putAll(map).build();
            WorkRequest.Builder builder = (OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(OfflineWorker.class).setConstraints(constraints.build());
            BackoffPolicy policy = BackoffPolicy.LINEAR;
            TimeUnit unit = TimeUnit.SECONDS;
            // A linear backoff of 10 seconds means retries wait about 10, then 20, then 30
            // seconds. Jobs start with no initial delay.
            WorkRequest.Builder configured = (OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) builder.setBackoffCriteria(policy, 10L, unit)).setInitialDelay(0L, unit);
            configured.setInputData(data);
            requests.add((OneTimeWorkRequest) configured.build());
        }
        activeCount = requests.size();
        WorkManager manager = WorkManager.getInstance(workManager);
        manager.getClass();
        ExistingWorkPolicy existingPolicy = ExistingWorkPolicy.REPLACE;
        // An empty registry throws here before anything is enqueued, because beginUniqueWork
        // rejects an empty list.
        if (requests.isEmpty()) {
            throw new IllegalArgumentException("beginUniqueWork needs at least one OneTimeWorkRequest.");
        }
        // REPLACE cancels any unfinished work under this name, so calling schedule again restarts
        // all hook jobs instead of queuing duplicates.
        manager.beginUniqueWork("schedule_offline_fetch", existingPolicy, requests).enqueue();
    }
}
