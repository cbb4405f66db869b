/*
 * Runs a task for SequentialExecutor and then hands control to the next queued item. The state
 * check fails if another wrapped task is still recorded in runningThread.
 */
package app.mlkit.tasks;

import com.google.android.gms.common.internal.Preconditions;

public final class SequentialRunnable implements Runnable {
   public final Runnable runnable;
   public final SequentialExecutor sequentialExecutor;

   public SequentialRunnable(SequentialExecutor sequentialExecutor, Runnable runnable) {
      this.sequentialExecutor = sequentialExecutor;
      this.runnable = runnable;
   }

   @Override
   public final void run() {
      Runnable task = this.runnable;
      SequentialExecutor executor = this.sequentialExecutor;
      Preconditions.checkState(executor.runningThread.getAndSet(Thread.currentThread()) == null);

      try {
         task.run();
      } catch (Throwable e) {
         // On failure the slot is cleared and runNext is still attempted, so the queue keeps
         // moving. Any error from runNext is swallowed so that the task's own throwable is the one
         // rethrown.
         try {
            executor.runningThread.set(null);
            executor.runNext();
         } catch (Throwable ignored) {
         }
         throw e;
      }

      executor.runningThread.set(null);
      executor.runNext();
   }
}
