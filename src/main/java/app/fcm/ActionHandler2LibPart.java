/*
 * Part of app.fcm.ActionHandler2 that belongs to library internals R8 merged into the same class: a firebase-components
 * Deferred handler (crashlytics' native-component proxy, w6/O5), firebase-messaging's bind-request completion
 * (ServiceBinder's kind 0: LocationInsertionAdapter.Request = WithinAppServiceConnection.BindRequest) and remote
 * config's activate continuations (H6, com.google.firebase.remoteconfig.internal). Those libraries' internals are not
 * on the class path (remote config is a stand-in) and nothing of the app uses these roles, so they are parked here
 * unchanged; nothing refers to this file (the pom leaves *Part.java files out of the build).
 */
package app.fcm;

final class ActionHandler2LibPart {
    public final int kind = 0;
    public final Object target = null;

    @Override
    public void c(w6.b_2 provider) {
        // Takes the provider's value and stores it through the holder's b field. The value must be
        // an O5.a_2, or the cast fails before anything is stored.
        O5.c_2 resultHolder = (O5.c_2) target;
        Object pro = provider.get();
        O5.a_2 result = (O5.a_2) pro;
        resultHolder.b.set(result);
    }

    /**
     * Completes the request's completer with null regardless of the task's outcome, so a failed
     * task also ends the request.
     */
    @Override
    public void onComplete(K4.j_2 task) {
        ((LocationInsertionAdapter.Request) target).completer.d(null);
    }


    @Override
    public K4.j_2 then(Object data) {
        Object target = this.target;
        // Kind 1 ignores its Void input, takes one task from the manager's c and one from its d,
        // and combines them with K4.m_2.g. It then continues on executor b with an H6.a_2 built
        // from both tasks. Every other kind ignores data and returns K4.m_2.e applied to target.
        switch (kind) {
            case 1:
                H6.d_2 manager = (H6.d_2) target;
                Void v = (Void) data;
                K4.j_2 activatedAppConfigResultTask = manager.c.b();
                K4.j_2 fetchedAppConfigsResultTask = manager.d.b();
                K4.j_2 combinedTask = K4.m_2.g(activatedAppConfigResultTask, fetchedAppConfigsResultTask);
                H6.a_2 continuation = new H6.a_2(manager, activatedAppConfigResultTask, fetchedAppConfigsResultTask);
                return combinedTask.i(manager.b, continuation);
            default:
                com.google.firebase.remoteconfig.internal.a_2 connectionContainer = (com.google.firebase.remoteconfig.internal.a_2) data;
                return K4.m_2.e((com.google.firebase.remoteconfig.internal.b_2.a_2) target);
        }
    }
}
