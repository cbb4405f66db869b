/*
 * Hands an AfrimoneyTransactionOverviewActivity to the implementer through one callback method.
 */
package app.ui.callbacks;

import com.zenrorex.zenrorex.ui.ussd.AfrimoneyTransactionOverviewActivity;

public interface TransactionOverviewCallback {

    void onTransactionOverview(AfrimoneyTransactionOverviewActivity afrimoneyTransactionOverviewActivity);
}
