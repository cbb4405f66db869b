/*
 * Runnable that prepares a set-user-property request for the dynamite service. It takes the
 * EventService from the service's runtime, runs the worker-thread and initialization checks, and
 * builds a ConditionalProperty. It then enqueues a SetUserPropertyTask with the name, value,
 * property, flag and callback.
 */
package app.event;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class PropertyRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.a0_2 callback;
    public final String name;
    public final String value;
    public final boolean flag;

    public PropertyRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.a0_2 callback, String str, String str2, boolean z) {
        this.service = appMeasurementDynamiteService;
        this.callback = callback;
        this.name = str;
        this.value = str2;
        this.flag = z;
    }

    @Override
    public final void run() {
        // The runtime is reached through the service's d field rather than an
        // AppMeasurementHolder.
        EventService eventService = this.service.d.getServiceClient();
        eventService.checkOnWorkerThread();
        eventService.checkInitialized();
        ConditionalProperty property = eventService.buildProperty(false);
        boolean z = this.flag;
        // Unlike the AtomicReference-based runnables, the result path here is the callback object,
        // which is handed to the task.
        eventService.enqueue(new SetUserPropertyTask(eventService, this.name, this.value, property, z, this.callback));
    }
}
