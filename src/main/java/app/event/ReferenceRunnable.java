/*
 * Runnable with two modes selected by type. Type 0 reads an int setting for the current app id
 * into an AtomicReference and wakes a waiting thread. Any other type locks the list g on the L7_2
 * target and, if the list is non-empty, passes its first element to the M7_2 held in
 * resultReference. Both fields are untyped and cast according to the mode.
 */
package app.event;

import com.google.android.gms.internal.firebase_auth_api.L7_2;
import com.google.android.gms.internal.firebase_auth_api.M7_2;

import java.util.concurrent.atomic.AtomicReference;

import authstate.ResultHandler;

public final class ReferenceRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object resultReference;

    public ReferenceRunnable(Object
                              obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.resultReference = obj2;
    }

    private final void fetchIntoReference() {
        // The value is set under the reference's monitor, with notify in finally, so a waiter on
        // the same reference wakes even if the lookup throws.
        synchronized ((AtomicReference) resultReference) {
            try {
                AtomicReference reference = (AtomicReference) resultReference;
                MeasurementRuntime runtime = (MeasurementRuntime) ((AppMeasurementHolder) target).runtime;
                reference.set(runtime.settings.getIntValue(runtime.getFetcher().getAppId(), Config.INT_FLAG));
            } finally {
                ((AtomicReference) resultReference).notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                fetchIntoReference();
                return;
            default:
                // Holding the list's monitor keeps the empty check and get(0) together, so another
                // thread synchronizing on the same list cannot empty it in between.
                synchronized (((L7_2) target).a.g) {
                    if (!((L7_2) target).a.g.isEmpty()) {
                        ((M7_2) resultReference).c((ResultHandler) ((L7_2) target).a.g.get(0));
                    }
                }
                return;
        }
    }
}
