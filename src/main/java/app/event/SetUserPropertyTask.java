/*
 * Sends one user property to the host's current adapter, or logs an error and drops it when no
 * adapter is attached. The host's finish is called only after a send.
 */
package app.event;

public final class SetUserPropertyTask implements Runnable {
    public final EventService host;
    public final ConditionalProperty value;
    public final boolean clearValue;
    public final UserPropertyParcel property;

    public SetUserPropertyTask(EventService host, ConditionalProperty value, boolean clearValue, UserPropertyParcel property) {
        this.host = host;
        this.value = value;
        this.clearValue = clearValue;
        this.property = property;
    }

    @Override
    public final void run() {
        EventAdapter adapter = this.host.adapter;
        if (adapter == null) {
            Logger logger = ((AppMeasurement) this.host.app).logger;
            AppMeasurement.checkLogger(logger);
            logger.error.log("Discarding data. Failed to set user property");
            return;
        }
        // When clearValue is set, null goes in place of the property parcel.
        this.host.sendUserProperty(adapter, this.clearValue ? null : this.property, this.value);
        this.host.finish();
    }
}
