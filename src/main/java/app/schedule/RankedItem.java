package app.schedule;

/** An item that ranks against others of its kind (its natural order). */
public interface RankedItem extends Comparable<RankedItem> {
}
