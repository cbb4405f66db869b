/*
 * Binder that lets only callers with the app's own UID hand an intent request to the outer
 * ResultService. The intent runs on the service's executor inside a ServiceRunnable. When that
 * runnable's completion source finishes, an ActionHandler2 of kind 0 completes the request.
 */
package app.fcm;

import android.content.Intent;
import android.os.Binder;

import app.executor.ListenerExecutor;

public final class ServiceBinder extends Binder {
    public final Handle service;

    public ServiceBinder(Handle handle) {
        this.service = handle;
    }

    public final void dispatchIntent(LocationInsertionAdapter.Request request) {
        // Rejects callers from other UIDs before any work is queued, so the executor never
        // receives an intent from outside the app.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        Intent intent = request.intent;
        ResultService resultService = service.outer;
        K4.k_2 taskCompletionSource = new K4.k_2<>();
        ServiceRunnable serviceRunnable = new ServiceRunnable(resultService, intent, taskCompletionSource, 0);
        resultService.executor.execute(serviceRunnable);
        ListenerExecutor listenerExecutor = new ListenerExecutor();
        ActionHandler2 actionHandler2 = new ActionHandler2(0, request);
        // The listener is attached after the runnable has been submitted; it receives the
        // completion source's task, which the runnable is given.
        taskCompletionSource.a.c(listenerExecutor, actionHandler2);
    }
}
