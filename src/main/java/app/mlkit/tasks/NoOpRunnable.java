/*
 * Shared runnable whose run does nothing. CleanupReference uses it as its placeholder action.
 */
package app.mlkit.tasks;

public final class NoOpRunnable implements Runnable {
   public static final NoOpRunnable INSTANCE_NOOP = new NoOpRunnable();

   @Override
   public final void run() {
   }
}
