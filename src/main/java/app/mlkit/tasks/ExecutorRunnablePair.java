/*
 * Immutable pair of a runnable and the executor it must later be submitted to. SequentialExecutor
 * queues these while another task is running.
 */
package app.mlkit.tasks;

import java.util.concurrent.Executor;

public final class ExecutorRunnablePair {
   public final Executor executor;
   public final Runnable runnable;

   public ExecutorRunnablePair(Runnable runnable, Executor executor) {
      this.executor = executor;
      this.runnable = runnable;
   }
}
