package app.events;

/**
 * Progress of the offline sync, posted on the app's EventBus by OfflineWorker: how many sync jobs
 * there are and how many are still pending. The field-agent home shows a banner while any are.
 */
public final class SyncEvent {
    public final int total;
    public final int pendingCount;

    public SyncEvent(int total, int pendingCount) {
        this.total = total;
        this.pendingCount = pendingCount;
    }

    @Override
    public String toString() {
        return "SyncEvent(total=" + total + ", pendingCount=" + pendingCount + ")";
    }
}
