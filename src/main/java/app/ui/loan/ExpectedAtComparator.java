package app.ui.loan;

import com.zenrorex.zenrorex.data.db.entity.PaymentPlanEntity;

import java.util.Comparator;

/** Comparator to sort payment plans by their formatted expected payment date. */
public final class ExpectedAtComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ((PaymentPlanEntity) o1)
                .getFormattedExpectedAt()
                .compareTo(((PaymentPlanEntity) o2).getFormattedExpectedAt());
    }
}
