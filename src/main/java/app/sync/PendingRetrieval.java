package app.sync;

import java.util.concurrent.atomic.AtomicLong;

// Kept in the store's PriorityQueue until a user logs in; queued retrievals replay in the order they came.
public final class PendingRetrieval implements Comparable<PendingRetrieval> {
    private static final AtomicLong SEQUENCE = new AtomicLong();

    public final DocumentStore.RetrievalCallback callback;
    private final long order = SEQUENCE.getAndIncrement();

    public PendingRetrieval(DocumentStore.RetrievalCallback callback) {

        this.callback = callback;

    }

    @Override
    public int compareTo(PendingRetrieval other) {
        return Long.compare(this.order, other.order);
    }
}
