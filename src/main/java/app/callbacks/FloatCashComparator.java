package app.callbacks;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.Comparator;
import java.util.Date;

/** Orders float cash entries newest first (by creation time; entries without one go last). */
public final class FloatCashComparator implements Comparator<FloatCashEntity> {
    @Override
    public int compare(FloatCashEntity first, FloatCashEntity second) {
        Date a = first.getCreatedAt();
        Date b = second.getCreatedAt();
        if (a == null) {
            return b == null ? 0 : 1;
        }
        if (b == null) {
            return -1;
        }
        return b.compareTo(a);
    }
}
