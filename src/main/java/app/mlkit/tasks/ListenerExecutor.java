/*
 * Executor that forwards work to a delegate. If submission throws a RuntimeException, it settles
 * the task before rethrowing: it cancels the source when the caller's token is already complete,
 * and otherwise fails the completer with that exception.
 */
package app.mlkit.tasks;

import app.event.CancellationToken;

import tasks.CancellationSource;
import tasks.DiscoveryResultCallback;
import tasks.TaskCompleter;

import java.util.concurrent.Executor;

public final class ListenerExecutor implements Executor {
   public final CancellationToken cancellationToken;
   public final TaskCompleter completer;
   public final Executor delegate;
   public final CancellationSource source;

   public ListenerExecutor(Executor delegate, CancellationToken cancellationToken, CancellationSource source, TaskCompleter completer) {
      this.delegate = delegate;
      this.cancellationToken = cancellationToken;
      this.source = source;
      this.completer = completer;
   }

   @Override
   public final void execute(Runnable runnable) {
      Executor executor = this.delegate;

      try {
         executor.execute(runnable);
      } catch (RuntimeException e) {
         if (((DiscoveryResultCallback)this.cancellationToken.task).isComplete()) {
            this.source.cancel();
         } else {
            this.completer.setException(e);
         }

         // The exception is rethrown so the submitter still sees it. SequentialExecutor.executeNow
         // catches a RejectedExecutionException and moves on to the next queued item.
         throw e;
      }
   }
}
