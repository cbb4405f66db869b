/*
 * Serialises work across any number of executors. enqueue starts a runnable at once when idle and
 * otherwise queues it with its executor. Each runnable is wrapped in SequentialRunnable, which
 * calls runNext when it ends to launch the next pair. The running flag and the queue are guarded
 * by lock.
 */
package app.mlkit.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

// Runs submitted runnables one at a time, in the order they were enqueued
public final class SequentialExecutor {
   public final ArrayDeque queue = new ArrayDeque<>();
   public boolean running;
   public final AtomicReference runningThread;
   public final Object lock;

   public SequentialExecutor() {
      this.lock = new Object();
      this.runningThread = new AtomicReference<>();
   }

   public final void executeNow(Runnable runnable, Executor executor) {
      SequentialRunnable sequentialRunnable = new SequentialRunnable(this, runnable);

      try {
         executor.execute(sequentialRunnable);
      } catch (RejectedExecutionException e) {
         this.runNext();
      }

   }

   public final void runNext() {
      ExecutorRunnablePair pair;
      synchronized (this.lock) {
         // Clearing running under the lock when nothing is queued lets the next enqueue start its
         // runnable directly rather than leave it queued with nobody to pick it up.
         if (this.queue.isEmpty()) {
            this.running = false;
            return;
         }
         pair = (ExecutorRunnablePair)this.queue.remove();
      }

      this.executeNow(pair.runnable, pair.executor);
   }

   public final void enqueue(Runnable runnable, Executor executor) {
      synchronized (this.lock) {
         if (this.running) {
            this.queue.add(new ExecutorRunnablePair(runnable, executor));
            return;
         }
         this.running = true;
      }

      this.executeNow(runnable, executor);
   }
}
