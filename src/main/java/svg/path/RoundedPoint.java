/*
 * Snapshot of a TimedPoint's coordinates rounded to whole numbers, compared and hashed by value
 * and printed as "x,y" for path text.
 */
package svg.path;

public final class RoundedPoint {
    public final Integer x;
    public final Integer y;

    public RoundedPoint(final TimedPoint point) {
        // Math.round on a float rounds half up, so 2.5f becomes 3 and -2.5f becomes -2; the
        // timestamp is not kept.
        x = Math.round(point.x);
        y = Math.round(point.y);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RoundedPoint that = (RoundedPoint) o;

        if (!x.equals(that.x)) return false;
        return y.equals(that.y);
    }

    @Override
    public int hashCode() {
        int result = x.hashCode();
        result = 31 * result + y.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "" + x + ',' + y;
    }
}
