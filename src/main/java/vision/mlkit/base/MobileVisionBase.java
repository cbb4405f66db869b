/*
 * Base for detectors that share one detector object: the constructor increments its counter b and
 * starts a preload through ModelPreloadCallable, with failures logged by PreloadErrorListener. The
 * preload receives closeTask.o, and close later calls closeTask.a(), checks the counter and queues
 * the release on the same executor.
 */
package vision.mlkit.base;

import E4.N0_2;

import K4.k_2;

import V6.j_2;

import Z1.B_2;
import Z1.m_2;
import Z1.r;

import d4.i_2;
import d4.p_2;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class MobileVisionBase<DetectionResultT> implements Closeable, r {
    public static final i_2 logger = new i_2("MobileVisionBase", "");
    public final K4.a_2 closeTask;
    public final AtomicBoolean isClosed = new AtomicBoolean(false);
    public final a7.b_2 detector;
    public final Executor executor;

    public MobileVisionBase(a7.b_2 detector, Executor executor) {
        this.detector = detector;
        this.closeTask = new K4.a_2();
        this.executor = executor;
        detector.b.incrementAndGet();
        detector.a(executor, ModelPreloadCallable.INSTANCE, (N0_2) closeTask.o).s(PreloadErrorListener.INSTANCE);
    }

    @Override
    @B_2(m_2.a_2.ON_DESTROY)
    public synchronized void close() {
        // getAndSet makes every call after the first return at once, so the counter check and the
        // release run only once.
        if (this.isClosed.getAndSet(true)) {
            return;
        }
        this.closeTask.a();
        final j_2 resource = this.detector;
        final Executor executor2 = this.executor;
        p_2.m(resource.b.get() > 0);
        final k_2 completion = new k_2<>();
        // The release work runs on the detector's task queue.
        resource.a.a(new Ba.a_2(resource, 4, completion), executor2);
    }
}
