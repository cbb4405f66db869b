/*
 * Runnable that sends an event through an EventDispatcher, with kind set by which constructor was
 * used. Kind 0 forwards an already-built EventParcel under the given name. Kind 1 first builds an
 * event from a Bundle of extras and then dispatches it.
 */
package app.event;

import android.os.Bundle;
import android.os.Parcelable;

import common.ArgumentChecks;

public final class ServiceEventTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String name;
    public final Parcelable extras;

    public ServiceEventTask(EventHandler eventHandler, EventParcel eventParcel, String str) {
        this.kind = 0;
        this.target = eventHandler;
        this.extras = eventParcel;
        this.name = str;
    }

    public ServiceEventTask(EventListener2 eventListener, String str, Bundle bundle) {
        this.kind = 1;
        this.target = eventListener;
        this.name = str;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EventDispatcher dispatcher = ((EventHandler) this.target).dispatcher;
                // The connection is ensured first so the dispatch that follows has a connected
                // dispatcher.
                dispatcher.ensureConnected();
                dispatcher.dispatch((EventParcel) this.extras, this.name);
                return;
            default:
                EventListener2 listener = (EventListener2) this.target;
                EventBuilder builder = ((EventDispatcher) listener.dispatcher).eventBuilder();
                Parcelable parcelable = this.extras;
                EventDispatcher listenerDispatcher = (EventDispatcher) listener.dispatcher;
                // Throws NullPointerException if the dispatcher has no clock. The timestamp itself
                // comes from System.currentTimeMillis.
                listenerDispatcher.clock().getClass();
                // Builds an event named "_err" with origin "auto" from the bundle, and the final
                // argument passed is false.
                EventParcel event = builder.build("_err", (Bundle) parcelable, "auto", System.currentTimeMillis(), false);
                ArgumentChecks.checkNotNull(event);
                listenerDispatcher.dispatch(event, this.name);
                return;
        }
    }
}
