/*
 * Orders SIM number entities with the CONTACT category first and the rest by the natural string
 * order of category; for example, [B, CONTACT, A] becomes [CONTACT, A, B].
 */
package app.callbacks;

import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import java.util.Comparator;

public final class SimNumberCategoryComparator implements Comparator {

    @Override
    public final int compare(Object value1, Object value2) {
        SimNumberEntity em1 = (SimNumberEntity) value1;
        SimNumberEntity em2 = (SimNumberEntity) value2;
        if ("CONTACT".equals(em1.getCategory())) {
            return "CONTACT".equals(em2.getCategory()) ? 0 : -1;
        } else {
            return "CONTACT".equals(em2.getCategory()) ? 1 : em1.getCategory().compareTo(em2.getCategory());
        }
    }
}
