package app.ui.callbacks;

import com.zenrorex.zenrorex.ui.ussd.TransactionProgressActivity;

/** Injects a TransactionProgressActivity; the activity component implements it. */
public interface TransactionProgressCallback {
    void onTransactionProgress(TransactionProgressActivity transactionProgressActivity);
}
