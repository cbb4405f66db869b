/*
 * Sends one user property, together with its conditional property, to the service once the task
 * runs. If the service connection is null, the data is discarded and an error is logged. Otherwise
 * the property is passed (or null when clearParams is set), and the owner's queue is flushed.
 */
package app.event;

public final class PropertyDispatchTask implements Runnable {
    public final ConditionalProperty event;
    public final boolean clearParams;
    public final UserPropertyRecord property;
    public final EventService owner;

    public PropertyDispatchTask(EventService owner, ConditionalProperty conditional, boolean clearParams, UserPropertyRecord property) {
        this.owner = owner;
        this.event = conditional;
        this.clearParams = clearParams;
        this.property = property;
    }

    public final void run() {
        // The connection is checked at run time, so one that was lost after the task was created
        // leads to the discard branch.
        if (owner.serviceConnection == null) {
            Logger logger = ((AppMeasurement) owner.app).logger;
            AppMeasurement.checkInitialized(logger);
            logger.errorLogger.log("Discarding data. Failed to send conditional user property to service");
        } else {
            UserPropertyRecord property = clearParams ? null: this.property;
            owner.sendToService(owner.serviceConnection, property, event);
            owner.flushQueue();
        }
    }
}
