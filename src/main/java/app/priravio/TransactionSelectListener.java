package app.priravio;

import com.zenrorex.zenrorex.ui.transaction.TransactionsFragment;

/** Callback invoked with a selected transaction. */
public interface TransactionSelectListener {
    /**
     * Called with the selected transaction fragment.
     *
     * @param fragment selected transaction fragment
     */
    void onTransactionSelected(TransactionsFragment fragment);
}
