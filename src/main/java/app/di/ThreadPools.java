/*
 * Bundles the executors: two separate single-thread pools for worker and I/O work plus an executor
 * posting to the Android main thread.
 */
package app.di;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    /**
     * Public static slot; the constructor leaves it unset.
     */
    public static ThreadPools instance;

    public final ExecutorService workerExecutor;

    public final ExecutorService ioExecutor;

    public final MainThreadExecutor mainExecutor;

    /** The network pool under the name the report detail runs its fetch on. */
    public final ExecutorService background;

    public ThreadPools() {
        ExecutorService workerExecutor = Executors.newSingleThreadExecutor();
        ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
        MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
        this.workerExecutor = workerExecutor;
        this.ioExecutor = ioExecutor;
        this.mainExecutor = mainThreadExecutor;
        // Aliases ioExecutor, so work sent to background or ioExecutor queues on one thread in
        // submission order.
        this.background = ioExecutor;
    }

    public static final class MainThreadExecutor implements Executor {
        public final Handler handler;

        public MainThreadExecutor() {
            Looper mainLooper = Looper.getMainLooper();
            this.handler = new Handler(mainLooper);
        }

        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            // Queues onto the main looper and never runs inline, even when called on the main
            // thread.
            this.handler.post(runnable);
        }
    }
}
