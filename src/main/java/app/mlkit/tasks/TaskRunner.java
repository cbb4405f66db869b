/*
 * Base for runners that queue callables on a shared SequentialExecutor, so at most one task body
 * runs at a time. runTask returns an already-cancelled task for a token that is complete.
 * Otherwise it builds a fresh cancellation source, completer, ListenerExecutor and TaskRunnable,
 * enqueues them and returns the completer's task.
 */
package app.mlkit.tasks;

import app.event.CancellationToken;

import common.Checks;

import tasks.CancellationSource;
import tasks.DiscoveryResultCallback;
import tasks.TaskCompleter;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class TaskRunner {
   public final SequentialExecutor sequentialExecutor;
   public final AtomicInteger pendingCount = new AtomicInteger(0);
   public final AtomicBoolean started = new AtomicBoolean(false);

   public TaskRunner(SequentialExecutor sequentialExecutor) {
      this.sequentialExecutor = sequentialExecutor;
   }

   public final DiscoveryResultCallback runTask(Executor executor, Callable callable, CancellationToken token) {
      // Callers are expected to raise pendingCount before calling runTask. With a count of zero,
      // false is handed to Checks.checkState.
      boolean hasPending = this.pendingCount.get() > 0;
      Checks.checkState(hasPending);
      // An already cancelled token yields a cancelled task without running anything
      if (((DiscoveryResultCallback)token.task).isComplete()) {
         DiscoveryResultCallback cancelled = new DiscoveryResultCallback<>();
         cancelled.setCanceled();
         return cancelled;
      } else {
         CancellationSource source = new CancellationSource();
         CancellationToken sourceToken = (CancellationToken)source.token;
         TaskCompleter completer = new TaskCompleter<>(sourceToken);
         SequentialExecutor queue = this.sequentialExecutor;
         // Wrapping the caller's executor means a failed submission settles this same completer
         // rather than leaving the returned task pending.
         ListenerExecutor listenerExecutor = new ListenerExecutor(executor, token, source, completer);
         TaskRunnable taskRunnable = new TaskRunnable(this, token, source, callable, completer);
         queue.enqueue(taskRunnable, listenerExecutor);
         return completer.task;
      }
   }
}
