/*
 * Toggle listener that redraws the transactions fragment's balances each time the switch changes.
 */
package app.fieldagent.nav;

import android.widget.CompoundButton;

import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentTransactionsFragment;

public final class TransactionsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FieldAgentTransactionsFragment fragment;

    public TransactionsCheckedListener(FieldAgentTransactionsFragment fieldAgentTransactionsFragment) {
        this.fragment = fieldAgentTransactionsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FieldAgentTransactionsFragment fieldAgentTransactionsFragment = this.fragment;
        // floatBalance is read at each toggle, so the fragment's current value is used, not a
        // value captured when the listener was built.
        fieldAgentTransactionsFragment.showBalances(isChecked, fieldAgentTransactionsFragment.floatBalance);
    }
}
