/*
 * Completion step shared by several KYC tasks. Each call counts one finished task, and the call
 * that brings the shared count to expectedCount schedules a StepRunnable for the same step and
 * agent on the repository's io executor. Earlier calls only count and return null.
 */
package app.data.sync;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import kyc.StepRunnable;

public final class KycStepCompletionCallable implements Callable {
    public final AgentEntity agent;
    public final SyncCallbacks step;
    public final AtomicInteger completedCount;
    public final int expectedCount;

    public KycStepCompletionCallable(SyncCallbacks step,
                                     AtomicInteger completedCount,
                                     int expectedCount, AgentEntity agent) {
        this.step = step;
        this.completedCount = completedCount;
        this.expectedCount = expectedCount;
        this.agent = agent;
    }

    @Override
    public final Object call() {

        SyncCallbacks step = this.step;
        step.getClass();

        AtomicInteger currentTask = this.completedCount;
        int maxTasks = this.expectedCount;

        // Continues on the IO executor once all expected tasks have reported
        if (currentTask.incrementAndGet() >= maxTasks) {
            step.repository.executors.ioExecutor.execute(new StepRunnable(
                    step, 1, this.agent));
        }
        return null;
    }
}
