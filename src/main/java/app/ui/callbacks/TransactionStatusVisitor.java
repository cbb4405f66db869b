package app.ui.callbacks;

import com.zenrorex.zenrorex.ui.ussd.TransactionStatusActivity;

/** Injects a TransactionStatusActivity; the activity component implements it. */
public interface TransactionStatusVisitor {
    void onTransactionStatus(TransactionStatusActivity transactionStatusActivity);
}
