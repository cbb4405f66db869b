/*
 * Click handler shared by two lists and switched on kind. With 0 the target is a
 * FloatCashActionListener and the payload a FloatCashEntity whose phone number goes to
 * onCallClick. Any other kind treats the target as a TransactionListAdapter.TransactionViewHolder
 * and the payload as a TransactionEntity, and opens TransactionDetailActivity for it.
 */
package app.fieldagent.adapter;

import android.view.View;

import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.transaction.TransactionDetailActivity;
import com.zenrorex.zenrorex.ui.transaction.TransactionListAdapter;
import com.zenrorex.zenrorex.ui.transaction.TransactionTabFragment;

import app.di.DiffCallback;

public final class CallOrDetailClickListener implements View.OnClickListener {
    public final DiffCallback.Identifiable payload;
    public final Object target;
    public final int kind;

    public CallOrDetailClickListener(Object target, DiffCallback.Identifiable floatCashEntity, int i) {
        this.kind = i;
        this.target = target;
        this.payload = floatCashEntity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((FloatCashProvider.FloatCashActionListener) target).onCallClick(((FloatCashEntity) payload).getPhoneNumber());
                return;
            default:
                TransactionListAdapter.TransactionViewHolder transactionViewHolder = (TransactionListAdapter.TransactionViewHolder) target;
                TransactionTabFragment transactionTabFragment = transactionViewHolder.clickEvent.fragment;
                // The detail screen receives the transaction uuid plus the fragment's title and
                // transaction type. requireActivity throws IllegalStateException if the fragment
                // is not attached to an activity at click time.
                transactionViewHolder.clickEvent.fragment.startActivity(TransactionDetailActivity.createIntent(transactionTabFragment.requireActivity(), ((TransactionEntity) payload).uuid, transactionTabFragment.getTitle(), transactionTabFragment.getTransactionType()));
                return;
        }
    }
}
