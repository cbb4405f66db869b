/*
 * Parked cases of app.ui.listeners.CallbackAdapter (round 2, slice HUB; rule 3 of ROUND2.md). Each block below is moved here unchanged
 * from CallbackAdapter.java: the screen or class it casts to does not compile yet (or is a Kotlin class not in the build),
 * and no screen in the build constructs that kind. Such a kind now falls to the switch's default / does nothing.
 * To bring a block back: move its lines back into CallbackAdapter.java (with its imports) once its screen compiles.
 * Not compiled: check.sh and the Maven build leave *Part.java out.
 */
package app.ui.listeners;

final class CallbackAdapterScreensPart {

    // ---- role AllTransactionsInjector.ItemClickListener (TransactionTabFragment row opens TransactionDetailActivity): no ItemClickListener type exists, and TransactionTabFragment now passes its own ItemClickEvent to TransactionListAdapter; the role was removed from the implements list
import app.data.sync.AllTransactionsInjector;
import com.zenrorex.zenrorex.ui.transaction.TransactionDetailActivity;
import com.zenrorex.zenrorex.ui.transaction.TransactionTabFragment;
    @Override // app.fieldagent.adapter.AllTransactionsInjector.ItemClickListener
    public final void onItemClick(FloatCashEntity entity) {
        final TransactionTabFragment this$0 = (TransactionTabFragment) this.target;
        this$0.startActivity(TransactionDetailActivity.createIntent(this$0.requireActivity(), entity.getUuid(), this$0.getTitle(), this$0.getTransactionType()));
    }
}
