/*
 * Registers measurement event listeners against the wrapped service, at most once each. Each new
 * listener is paired with an E0_2 wrapper and recorded in the service's shared list c while that
 * list's lock is held. The wrapper is then registered directly through f. When f is null, or that
 * call throws one of the listed exceptions, the wrapper is handed to b inside an A0_2 instead.
 */
package app.measurement;

import app.event.EventListener;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Pair;

import com.google.android.gms.internal.measurement.A0_2;
import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.internal.measurement.O0_2;

/**
 * Registers measurement event listeners with the wrapped {@link O0_2}.
 */
public final class MeasurementListenerRegistry {

    public final O0_2 service;

    public MeasurementListenerRegistry(O0_2 service) {
        this.service = service;
    }

    public interface MeasurementEventListener extends EventListener {}

    /**
     * Adds {@code listener} unless it is already registered. The listener is handed to the
     * service directly when it is available; otherwise the registration is queued.
     */
    public final void addListener(
            MeasurementEventListener listener) {


        final O0_2 delegate;
        delegate = service;
        // Throws NullPointerException here when service is null, before any lock is taken.
        delegate.getClass();

        final E0_2 wrappedListener;
        // Checking and adding under one lock keeps two concurrent calls with an equal listener
        // from both recording it.
        synchronized (delegate.c) {
            for (int i = 0; i < delegate.c.size(); i++) {
                // Matching uses equals on each pair's first element, so an equal listener returns
                // without ever reaching f or b.
                if (listener.equals(((Pair) delegate.c.get(i)).first)) {
                    return;
                }
            }
            wrappedListener = new E0_2(listener);
            delegate.c.add(new Pair<>(listener, wrappedListener));
        }

        if (delegate.f != null) {
            try {
                // Register event observer to the underlying service instead.
                delegate.f.registerOnMeasurementEventListener(wrappedListener);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException
                    | NetworkOnMainThreadException | NullPointerException | SecurityException
                    | UnsupportedOperationException e) {
                // Fall back to queueing the registration below.
            }
        }

        delegate.b(new A0_2(
                delegate,
                wrappedListener
        ));
    }
}
