/*
 * Body of one task submitted through TaskRunner. It checks the caller's cancellation token, loads
 * the detector model if no run has yet, calls the work and routes the outcome into the completer.
 * The token is checked again after loading, before the result is published and in the failure
 * path. A task cancelled part-way therefore cancels its source instead of setting a result or an
 * error.
 */
package app.mlkit.tasks;

import app.error.ValidationException;
import app.event.CancellationToken;

import detector.DetectorTaskRunner;

import tasks.CancellationSource;
import tasks.DiscoveryResultCallback;
import tasks.TaskCompleter;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
   public final Callable callable;
   public final TaskCompleter completer;
   public final CancellationSource source;
   public final CancellationToken task;
   public final TaskRunner taskRunner;

   public TaskRunnable(TaskRunner taskRunner, CancellationToken task, CancellationSource source, Callable callable, TaskCompleter completer) {
      this.taskRunner = taskRunner;
      this.task = task;
      this.source = source;
      this.callable = callable;
      this.completer = completer;
   }

   @Override
   public final void run() {
      TaskRunner runner = this.taskRunner;
      CancellationToken token = this.task;
      CancellationSource cancellationSource = this.source;
      Callable work = this.callable;
      TaskCompleter taskCompleter = this.completer;
      if (((DiscoveryResultCallback)token.task).isComplete()) {
         cancellationSource.cancel();
      } else {
         try {
            Object result;
            try {
               // The model is loaded once, before the first task runs
               if (!runner.started.get()) {
                  // The cast assumes the runner is a DetectorTaskRunner. Loading holds that
                  // runner's monitor, so it cannot overlap other code synchronized on the same
                  // runner.
                  DetectorTaskRunner detectorRunner = (DetectorTaskRunner)runner;
                  synchronized (detectorRunner) {
                     detectorRunner.model.load();
                  }
                  // started is set only after load returns, so if load throws, the next task tries
                  // to load again.
                  runner.started.set(true);
               }

               if (((DiscoveryResultCallback)token.task).isComplete()) {
                  cancellationSource.cancel();
                  return;
               }

               result = work.call();
            } catch (RuntimeException e) {
               // Runtime failures from loading or from the callable are wrapped in
               // ValidationException. Checked exceptions from call reach the outer handler
               // unwrapped.
               throw new ValidationException("Internal error has occurred when executing ML Kit tasks", e);
            }

            if (((DiscoveryResultCallback)token.task).isComplete()) {
               cancellationSource.cancel();
            } else {
               taskCompleter.setResult(result);
            }
         } catch (Exception e) {
            if (((DiscoveryResultCallback)token.task).isComplete()) {
               cancellationSource.cancel();
            } else {
               taskCompleter.setException(e);
            }
         }
      }

   }
}
