/*
 * Orders loan durations from shortest to longest by their duration values.
 */
package app.ui;

import com.zenrorex.zenrorex.data.db.entity.LoanDurationEntity;

import java.util.Comparator;

public final class LoanDurationComparator implements Comparator<LoanDurationEntity> {
    public LoanDurationComparator() {
    }

    @Override
    public final int compare(LoanDurationEntity o1, LoanDurationEntity o2) {
        // Durations 3 and 7 give -4, so 3 sorts first.
        return o1.getDuration() - o2.getDuration();
    }
}
