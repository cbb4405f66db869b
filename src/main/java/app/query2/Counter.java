/*
 * Holds one public long count that starts at zero and has no synchronization.
 */
package app.query2;

public final class Counter {
    public long count;
}
