/*
 * Lines of app.ui.listeners.CallbackAdapter that stay out of the build: its AllTransactionsInjector.ItemClickListener
 * role, which opens TransactionDetailActivity for a row of TransactionTabFragment. No file holds the ItemClickListener
 * type, and TransactionTabFragment hands TransactionListAdapter its own ItemClickEvent, which opens the row; the role is
 * left out of the implements list. The pom leaves *Part.java files out of the build, and nothing refers to this file.
 */
package app.ui.listeners;

final class CallbackAdapterScreensPart {

    // ---- role AllTransactionsInjector.ItemClickListener, with the imports it needs
import app.data.sync.AllTransactionsInjector;
import com.zenrorex.zenrorex.ui.transaction.TransactionDetailActivity;
import com.zenrorex.zenrorex.ui.transaction.TransactionTabFragment;
    @Override // app.fieldagent.adapter.AllTransactionsInjector.ItemClickListener
    public final void onItemClick(FloatCashEntity entity) {
        final TransactionTabFragment this$0 = (TransactionTabFragment) this.target;
        this$0.startActivity(TransactionDetailActivity.createIntent(this$0.requireActivity(), entity.getUuid(), this$0.getTitle(), this$0.getTransactionType()));
    }
}
