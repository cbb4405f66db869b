/*
 * Runnable that prepares a configuration update on the measurement worker. It gets the runtime's
 * EventService, runs the worker-thread and initialization checks, and builds a
 * ConditionalProperty. It then enqueues a ConfigUpdateTask carrying the caller's AtomicReference,
 * name, origin, that property and the boolean flag. The flag and origin are passed on unchanged.
 */
package app.event;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigUpdateRunnable implements Runnable {
    public final AppMeasurementHolder host;
    public final AtomicReference resultReference;
    public final String name;
    public final String origin;
    public final boolean flag;

    public ConfigUpdateRunnable(AppMeasurementHolder appMeasurementHolder, AtomicReference atomicReference, String str, String str2, boolean z) {
        this.host = appMeasurementHolder;
        this.resultReference = atomicReference;
        this.name = str;
        this.origin = str2;
        this.flag = z;
    }

    @Override
    public final void run() {
        EventService eventService = ((MeasurementRuntime) this.host.runtime).getServiceClient();
        eventService.checkOnWorkerThread();
        eventService.checkInitialized();
        ConditionalProperty property = eventService.buildProperty(false);
        AtomicReference atomicReference = this.resultReference;
        String str = this.origin;
        boolean z = this.flag;
        // The task is only enqueued here; the AtomicReference is handed over so the task can fill
        // it later.
        eventService.enqueue(new ConfigUpdateTask(eventService, atomicReference, this.name, str, property, z));
    }
}
