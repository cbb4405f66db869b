/*
 * Comparator whose order depends on kind. Kind 0 orders daily float-cash reports by day, newest
 * first, by comparing the second argument to the first. Any other kind uses RankedItem's natural
 * order.
 */
package app.callbacks;

import app.schedule.RankedItem;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDailyReportListByDay;

public final class DayComparator implements java.util.Comparator {
    public final int kind;

    public DayComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((FloatCashDailyReportListByDay) obj2).getDay()
                        .compareTo(((FloatCashDailyReportListByDay) obj).getDay());
            default:
                return ((RankedItem) obj).compareTo((RankedItem) obj2);
        }
    }
}
