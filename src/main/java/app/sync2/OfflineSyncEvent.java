/*
 * Immutable pair of a total count and a remaining count, compared by value.
 */
package app.sync2;

public final class OfflineSyncEvent {

    public final int totalCount;
    public final int remainingCount;
    public OfflineSyncEvent(int totalCount, int remainingCount) {
        this.totalCount = totalCount;
        this.remainingCount = remainingCount;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // Folds both counts with multiplier 31; totalCount 3 and remainingCount 1 give 94.
        hashCode = (((hashCode * 31) + this.totalCount) * 31) + this.remainingCount;
        return hashCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if ((o instanceof OfflineSyncEvent) == false) {
            return false;
        }
        OfflineSyncEvent other = (OfflineSyncEvent) o;
        if (this.totalCount != other.totalCount) {
            return false;
        }
        return this.remainingCount == other.remainingCount;
    }

    @Override
    public String toString() {
        // remainingCount is printed under the label leftToSync.
        return "OfflineSyncEvent(total=" + totalCount + ", leftToSync=" + remainingCount + ")";
    }
}
