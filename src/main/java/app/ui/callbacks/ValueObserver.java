/*
 * Reacts to LiveData changes in one of two ways chosen by kind. Kind 0 swaps which of two views is
 * visible based on a Boolean. Any other kind writes a Double into a transaction summary and
 * republishes it through a MediatorLiveData.
 */
package app.ui.callbacks;

import android.view.View;

import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;
import timber.log.Timber;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

public final class ValueObserver implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ValueObserver(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // Z1.A_2
    public final void onChanged(Object value) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) value;
                Timber.d(">>> Ussd backend loaded? %s", bool);
                // A null Boolean throws on unboxing. True hides first and shows second, false does
                // the reverse, so exactly one of the two views is visible.
                if (bool.booleanValue()) {
                    ((View) first).setVisibility(View.GONE);
                    ((View) second).setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((View) first).setVisibility(View.VISIBLE);
                    ((View) second).setVisibility(View.GONE);
                    return;
                }
            default:
                Double amount = (Double) value;
                TransactionViewModel.TransactionSummary transactionSummary = (TransactionViewModel.TransactionSummary) second;
                // The same summary object is changed and set again, so observers receive the
                // identical instance; setValue must run on the main thread.
                transactionSummary.setSummaryValue(1, amount);
                ((MediatorLiveData) first).setValue(transactionSummary);
                return;
        }
    }
}
