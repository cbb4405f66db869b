/*
 * Calls T9.i_2.U on the transaction's category with "transfer" and false. A null category is
 * replaced first, so U never receives null.
 */
package app.util;

import L9.m_2;

import T9.i_2;

import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

public final class TransferChecker {
    public static final boolean isTransfer(TransactionEntity transaction) {
        m_2.f("transaction", transaction);
        String category = transaction.getCategory() != null ? transaction.getCategory() : "";
        m_2.c(category);
        return i_2.U(category, "transfer", false);
    }
}
