/*
 * Captures the arguments of a property update so it can run later as a Runnable. run() passes them
 * to MeasurementFrontend.applyProperty in the order timestamp, payload, name, tag.
 */
package app.event;

public final class DeferredSetter
implements Runnable {
    public final MeasurementFrontend owner;
    public final String name;
    public final Object payload;
    public final String tag;
    public final long timestamp;

    public DeferredSetter(MeasurementFrontend owner, String name, String tag, Object payload, long timestamp) {
        this.owner = owner;
        this.name = name;
        this.tag = tag;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        long timestamp = this.timestamp;
        // The constructor takes name before tag, and both are Strings. Swapping them here would
        // still compile but would silently misassign them.
        this.owner.applyProperty(timestamp, payload, this.name, this.tag);
    }

}
