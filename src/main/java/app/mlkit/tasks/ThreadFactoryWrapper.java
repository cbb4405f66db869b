/*
 * Thread factory that wraps each runnable in a WrappedRunnable before passing it to the delegate
 * factory, so each thread it creates runs the wrapper rather than the raw runnable.
 */
package app.mlkit.tasks;

import app.event.WrappedRunnable;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {
   public final ThreadFactory delegate;

   public ThreadFactoryWrapper(ThreadFactory delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      WrappedRunnable wrapped = new WrappedRunnable(1, runnable);
      ThreadFactory factory = this.delegate;
      return factory.newThread(wrapped);
   }
}
