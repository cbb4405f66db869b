/*
 * Maps one transaction entity to an immutable one-element list holding a transaction item labelled
 * "All Other Commission".
 */
package app.callbacks;

import com.zenrorex.zenrorex.data.viewmodel.AfrimoneyTransactionViewModel;
import kotlin.jvm.functions.Function1;

public final class CommissionListMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return java.util.Collections
                .singletonList(new AfrimoneyTransactionViewModel.TransactionItem("All Other Commission",
                        (com.zenrorex.zenrorex.data.db.entity.TransactionEntity) obj));
    }
}
