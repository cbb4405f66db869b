/*
 * Undoes the registration made by CaseDispatcher case 0: dispose unregisters the stored callbacks
 * from the application context of the stored context, which is the same context they were
 * registered on.
 */
package app.support;

import android.content.Context;

import runtime.Disposable;

public final class ComponentCallbackRemover implements Disposable {

    public final Context context;
    public final DateDialogRefresher callbacks;

    public ComponentCallbackRemover(Context context, DateDialogRefresher callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final void dispose() {
        this.context.getApplicationContext().unregisterComponentCallbacks(callbacks);
    }
}
