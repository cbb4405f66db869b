/*
 * Records the float account picked from a dropdown: the clicked item's uuid becomes the
 * destination account id of the fragment's floatCash, and its bank name is kept as
 * selectedAccount.
 */
package app.fieldagent.support;

import android.view.View;
import android.widget.AdapterView;

import com.zenrorex.zenrorex.ui.fieldagent.FieldPriraVioCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity;

public final class DepositCashItemClickListener implements AdapterView.OnItemClickListener {
    public final FieldPriraVioCashFragment fragment;

    public DepositCashItemClickListener(FieldPriraVioCashFragment fieldPriraVioCashFragment) {
        this.fragment = fieldPriraVioCashFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n, long l) {
        FieldPriraVioCashFragment fieldPriraVioCashFragment = this.fragment;
        // The adapter's items must be FloatAccountEntity objects; any other type throws
        // ClassCastException at this cast.
        FloatAccountEntity account = (FloatAccountEntity) adapterView.getItemAtPosition(n);
        String uuid = account.getUuid();
        fieldPriraVioCashFragment.floatCash.setToAccountId(uuid);
        fieldPriraVioCashFragment.selectedAccount = account.getBankName();
    }
}
