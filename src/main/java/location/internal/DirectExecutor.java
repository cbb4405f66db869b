/*
 * Runs each submitted task immediately on the calling thread, so work handed to this executor
 * finishes before execute returns.
 */
package location.internal;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
