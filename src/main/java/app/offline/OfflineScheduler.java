package app.offline;

import app.di.InjectingApplication;

import android.os.Build;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ContentUriTriggers;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import com.zenrorex.zenrorex.data.offline.OfflineWorker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class OfflineScheduler {
    public final InjectingApplication workManager;
    public final OfflineHookRegistry hookRegistry;
    public static int scheduledCount;

    public OfflineScheduler(InjectingApplication workManager, OfflineHookRegistry hookRegistry) {
        this.workManager = workManager;
        this.hookRegistry = hookRegistry;
    }

    public final void schedule() {
        Sa.a_2.a("AppSequence: Offline: Scheduling offline worker");
        NetworkType notRequired = NetworkType.NOT_REQUIRED;
        ContentUriTriggers triggers = new ContentUriTriggers();
        NetworkType connected = NetworkType.CONNECTED;
        Constraints constraints = new Constraints(0);
        constraints.a = notRequired;
        constraints.f = -1L;
        constraints.g = -1L;
        constraints.h = new ContentUriTriggers();
        constraints.b = false;
        int sdkVersion = Build.VERSION.SDK_INT;
        constraints.c = false;
        constraints.a = connected;
        constraints.d = false;
        constraints.e = false;
        if (sdkVersion >= 24) {
            constraints.h = triggers;
            constraints.f = -1L;
            constraints.g = -1L;
        }
        ArrayList requests = new ArrayList<>();
        OfflineHookRegistry registry = hookRegistry;
        registry.getClass();
        for (OfflineHook hook : new ArrayList<OfflineHook>(registry.hooks.values())) {
            HashMap map = new HashMap<>();
            map.put("class_name", hook.getClass().getName());
            androidx.work.Data data = new androidx.work.Data(map);
            androidx.work.Data.b(data);
            WorkRequest.Builder builder = (OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(OfflineWorker.class).e(constraints);
            BackoffPolicy policy = BackoffPolicy.LINEAR;
            TimeUnit unit = TimeUnit.SECONDS;
            WorkRequest.Builder configured = (OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) builder.d(policy, unit)).f(unit);
            configured.c.e = data;
            requests.add((OneTimeWorkRequest) configured.a());
        }
        scheduledCount = requests.size();
        WorkManagerImpl manager = WorkManagerImpl.X(workManager);
        manager.getClass();
        ExistingWorkPolicy existingPolicy = ExistingWorkPolicy.REPLACE;
        if (requests.isEmpty()) {
            throw new IllegalArgumentException("beginUniqueWork needs at least one OneTimeWorkRequest.");
        }
        new WorkContinuationImpl(manager, "schedule_offline_fetch", existingPolicy, requests).W();
    }
}
