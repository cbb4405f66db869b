/*
 * Coordinates heartbeat recording and retrieval. recordHeartBeat and getHeartBeatsTask hand a
 * HeartBeatRecorder or a HeartBeatsEncoder to a private single-thread executor, while
 * getHeartBeatCode runs on the caller's thread. All three lock on this controller, so writes,
 * reads and the due check against storage are serialised.
 */
package app.heartbeat;

import B1.p_2;

import K4.F_2;
import K4.m_2;

import android.content.Context;
import android.os.Build;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HeartBeatController implements HeartBeatTaskProvider, HeartBeatCodeProvider {
    public static final HeartBeatThreadFactory threadFactory = new HeartBeatThreadFactory();
    public final w6.b_2<G6.g_2> appSetIdProvider;
    public final Context context;
    public final ThreadPoolExecutor executor;
    public final Set<IdentificationDocFetchCallback> heartBeatListeners;
    public final StorageProvider storage;

    public HeartBeatController(Context context, String storageName, Set<IdentificationDocFetchCallback> heartBeatListeners, w6.b_2<G6.g_2> appSetIdProvider) {
        StorageProvider storageProvider = new StorageProvider(context, storageName);
        // Core size 0, max 1 and an unbounded queue mean there is at most one worker and tasks run
        // in submission order; the thread exits after 30 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        this.storage = storageProvider;
        this.heartBeatListeners = heartBeatListeners;
        this.executor = threadPoolExecutor;
        this.appSetIdProvider = appSetIdProvider;
        this.context = context;
    }

    @Override
    public F_2 getHeartBeatsTask() {
        // On API 24 or later, when p_2.a(context) is false, the encoder is skipped and m_2.e gets
        // an empty string instead.
        if (Build.VERSION.SDK_INT >= 24 ? !p_2.a(this.context) : false) {
            return m_2.e("");
        }
        HeartBeatsEncoder heartBeatsEncoder = new HeartBeatsEncoder(this);
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        return m_2.c(threadPoolExecutor, heartBeatsEncoder);
    }

    @Override
    public synchronized int getHeartBeatCode() {
        long currentTimeMillis = System.currentTimeMillis();
        HeartBeatStorage heartBeatStorage = (HeartBeatStorage) this.storage.get();
        // Returns 3 and marks the heartbeat sent when storage reports one due at this time,
        // otherwise 1. Checking and marking happen under one lock, so no other call to this method
        // runs between them.
        if (heartBeatStorage.isHeartBeatDue(currentTimeMillis)) {
            heartBeatStorage.markHeartBeatSent();
            return 3;
        }
        return 1;
    }

    public void recordHeartBeat() {
        // With no listeners registered, nothing is recorded.
        if (this.heartBeatListeners.size() <= 0) {
            m_2.e(null);
            return;
        }
        if (Build.VERSION.SDK_INT >= 24 ? !p_2.a(this.context) : false) {
            m_2.e(null);
            return;
        }
        HeartBeatRecorder heartBeatRecorder = new HeartBeatRecorder(this);
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        m_2.c(threadPoolExecutor, heartBeatRecorder);
    }

    // Not meant to be called; always fails.
    public HeartBeatController() {
        throw null;
    }
}
