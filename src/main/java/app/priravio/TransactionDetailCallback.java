/*
 * Callback that receives a TransactionDetailActivity through its single method.
 */
package app.priravio;

import com.zenrorex.zenrorex.ui.transaction.TransactionDetailActivity;

public interface TransactionDetailCallback {
    public void onTransactionDetail(TransactionDetailActivity transactionDetailActivity);
}
