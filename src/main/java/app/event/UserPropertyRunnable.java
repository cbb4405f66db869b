/*
 * Runnable that prepares a user-property request on the measurement worker. It fetches the
 * runtime's EventService, runs the worker-thread and initialization checks, builds a
 * ConditionalProperty, and enqueues a UserPropertyTask. That task carries the caller's
 * AtomicReference together with the name and origin.
 */
package app.event;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertyRunnable implements Runnable {
    public final AppMeasurementHolder host;
    public final AtomicReference resultReference;
    public final String name;
    public final String origin;

    public UserPropertyRunnable(AppMeasurementHolder appMeasurementHolder, AtomicReference atomicReference, String str, String str2) {
        this.host = appMeasurementHolder;
        this.resultReference = atomicReference;
        this.name = str;
        this.origin = str2;
    }

    @Override
    public final void run() {
        EventService eventService = ((MeasurementRuntime) this.host.runtime).getServiceClient();
        // Both checks run before the property is built, so nothing is enqueued when a check
        // throws.
        eventService.checkOnWorkerThread();
        eventService.checkInitialized();
        ConditionalProperty property = eventService.buildProperty(false);
        eventService.enqueue(new UserPropertyTask(eventService, this.resultReference, this.name, this.origin, property));
    }
}
