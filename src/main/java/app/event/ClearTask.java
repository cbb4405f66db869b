/*
 * Clears the owner's data with the flag true and the captured timestamp. It then passes a new
 * AtomicReference to the event service's requestInto, always in that order.
 */
package app.event;

import java.util.concurrent.atomic.AtomicReference;

public final class ClearTask
implements Runnable {
    public final MeasurementFrontend owner;
    public final long timestamp;

    public ClearTask(MeasurementFrontend owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        long timestamp = this.timestamp;
        MeasurementFrontend owner = this.owner;
        owner.clearData(true, timestamp);
        EventService eventService = ((MeasurementRuntime)owner.host).getEventService();
        // The reference is created here and not kept, so nothing this task does reads any result
        // written into it.
        eventService.requestInto(new AtomicReference());
    }
}
