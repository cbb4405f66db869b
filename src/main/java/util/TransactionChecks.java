package util;

import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

/**
 * Tells agent transactions from customer transactions on the transaction detail screen (ViewUpdateObserver,
 * TransactionDetailActivity): an agent transaction is a float transfer between agents, whose category is "transfer"
 * or one of its directions ("transfer_in", "transfer_out", ...). Those show the field agent and transfer details and
 * the transfer category; customer transactions show the client name and cell instead.
 */
public final class TransactionChecks {
    private TransactionChecks() {
    }

    public static boolean isAgentTransaction(TransactionEntity transaction) {
        if (transaction == null) {
            return false;
        }
        String category = transaction.getCategory();
        return category != null && category.startsWith("transfer");
    }
}
