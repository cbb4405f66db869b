/*
 * Comparator whose order depends on kind. Kind 0 orders loan payments by date, newest first, by
 * comparing the second argument to the first. Other kinds order schedule items by time in
 * milliseconds, then by key.
 */
package app.callbacks;

import app.schedule.ScheduleItem;
import com.zenrorex.zenrorex.data.db.entity.LoanPaymentEntity;

public final class LoanPaymentComparator implements java.util.Comparator {
    public final int kind;

    public LoanPaymentComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((LoanPaymentEntity) obj2).getDate().compareTo(((LoanPaymentEntity) obj).getDate());
            default:
                ScheduleItem scheduleItem = (ScheduleItem) obj;
                ScheduleItem scheduleItem2 = (ScheduleItem) obj2;
                int compare = Long.compare(scheduleItem.getTime().getMillis(), scheduleItem2.getTime().getMillis());
                // Items with equal times fall back to their keys, so two items at the same instant
                // still get a fixed order.
                return compare == 0 ? scheduleItem.getKey().compareTo(scheduleItem2.getKey()) : compare;
        }
    }
}
