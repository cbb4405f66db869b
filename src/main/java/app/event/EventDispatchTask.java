/*
 * Sends one event, together with its conditional property, to the service once the task runs. If
 * the service connection is null, the data is dropped and an error is logged. Otherwise the event
 * is passed (or null when clearParams is set), and then the owner's queue is flushed.
 */
package app.event;

public final class EventDispatchTask implements Runnable {
    public final ConditionalProperty event;
    public final boolean clearParams;
    public final EventParcel params;
    public final EventService owner;

    public EventDispatchTask(EventService owner, ConditionalProperty conditional, boolean clearParams, EventParcel event) {
        this.owner = owner;
        this.event = conditional;
        this.clearParams = clearParams;
        this.params = event;
    }

    public final void run() {
        // The connection is read when the task runs, not when it is created, so a disconnect in
        // between leads to the discard branch.
        if (owner.serviceConnection == null) {
            Logger logger = ((AppMeasurement) owner.app).logger;
            AppMeasurement.checkInitialized(logger);
            logger.errorLogger.log("Discarding data. Failed to send event to service");
        } else {
            EventParcel event = clearParams ? null: params;
            owner.sendToService(owner.serviceConnection, event, this.event);
            owner.flushQueue();
        }
    }
}
