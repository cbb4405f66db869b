/*
 * Calls T9.i_2.U on the transaction's category with "transfer" and false. A null category is
 * replaced first, so U never receives null.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

public final class TransferChecker {
    public static final boolean isTransfer(TransactionEntity transaction) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        String category = transaction.getCategory() != null ? transaction.getCategory() : "";
        Intrinsics.checkNotNull(category);
        return StringsKt.equals(category, "transfer", false);
    }
}
