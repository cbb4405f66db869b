/*
 * Sorts newest update timestamp first by swapping the arguments to Long.compare, which avoids
 * overflow from subtracting longs.
 */
package app.ui.report;

import com.zenrorex.zenrorex.data.viewmodel.AfrimoneyTransactionViewModel.TransactionItem;

import java.util.Comparator;

/**
 * Orders transaction items by update time, newest first.
 *
 *
 */
public final class TransactionTimestampComparator implements Comparator<TransactionItem> {
    @Override
    public int compare(TransactionItem o1, TransactionItem o2) {
        return Long.compare(o2.transaction.getUpdateTimestamp(), o1.transaction.getUpdateTimestamp());
    }
}
