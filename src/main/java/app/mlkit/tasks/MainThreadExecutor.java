/*
 * Singleton executor that posts each runnable to a Handler on the main looper, so the runnable
 * runs later on the UI thread.
 */
package app.mlkit.tasks;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
   INSTANCE;

   @Override
   public final void execute(Runnable runnable) {
      new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable);
   }

   MainThreadExecutor() {
   }
}
