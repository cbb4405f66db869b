/*
 * Mutable point with float coordinates and a long timestamp.
 */
package svg.path;

public final class TimedPoint {
    public float x;
    public float y;
    public long timestamp;
}
