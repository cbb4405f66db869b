/*
 * Callback that receives a TransactionTabFragment through its single method.
 */
package app.priravio;

import com.zenrorex.zenrorex.ui.transaction.TransactionTabFragment;

public interface TransactionPageCallback {
    public void onTransactionPage(TransactionTabFragment transactionTabFragment);
}
