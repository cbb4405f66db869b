/*
 * Notifier that only casts the listener to LocationResultListener and delivers nothing, so a
 * listener of the wrong type still throws ClassCastException.
 */
package location.internal;

import apiinternal.ListenerHolder;
import locationapi.LocationResultListener;

public final class NoOpNotifier implements ListenerHolder.Notifier {
    @Override // apiinternal.ListenerHolder.Notifier
    public final void notifyListener(Object obj) {
        LocationResultListener listener = (LocationResultListener) obj;
    }
}
