package app.mlkit.tasks;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
   INSTANCE;

   @Override
   public final void execute(Runnable runnable) {
      MainHandlerHolder.getInstance().handler.post(runnable);
   }

   MainThreadExecutor() {
   }
}
