/*
 * Observes the float-account list load for the deposit-cash screen and keeps the fragment's
 * floatAccounts and account dropdown in step with it. showProgress decides whether the loader and
 * the amount field's error state are touched. On success with a positive total, the list feeds a
 * new ArrayAdapter on the dropdown. Otherwise floatAccounts becomes an empty list, and failures
 * are also logged.
 */
package app.fieldagent.support;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.ui.fieldagent.FieldPriraVioCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountListResponse;

import java.util.ArrayList;

import resource.Resource;
import logging.Logger;

public final class DepositCashLoadCallback implements Observer {
    public final FieldPriraVioCashFragment fragment;
    /**
     * When false the load runs quietly: no loader is shown and no error is set on amountLayout,
     * though a failure still calls hide on the loader.
     */
    public final boolean showProgress;

    public DepositCashLoadCallback(FieldPriraVioCashFragment fieldPriraVioCashFragment, boolean bl) {
        this.fragment = fieldPriraVioCashFragment;
        this.showProgress = bl;
    }

    @Override
    public final void onChanged(Object object) {
        Resource resource = (Resource) object;
        FieldPriraVioCashFragment fieldPriraVioCashFragment = this.fragment;
        if (resource.loading) {
            if (this.showProgress) {
                fieldPriraVioCashFragment.loaderUtil.show(fieldPriraVioCashFragment.getString(2132018668), false);
            }
        } else if (resource.success) {
            if (this.showProgress) {
                fieldPriraVioCashFragment.amountLayout.setErrorEnabled(false);
                fieldPriraVioCashFragment.loaderUtil.hide();
            }
            FloatAccountListResponse response = (FloatAccountListResponse) resource.data;
            // A null response or a total of 0 empties floatAccounts but leaves whatever adapter
            // the dropdown already had.
            if (response != null && response.getTotal() > 0) {
                fieldPriraVioCashFragment.floatAccounts = response.getData();
                ArrayAdapter adapter = new ArrayAdapter<>(fieldPriraVioCashFragment.requireContext(), 2131558523, fieldPriraVioCashFragment.floatAccounts);
                fieldPriraVioCashFragment.accountDropdown.setAdapter(adapter);
            } else {
                fieldPriraVioCashFragment.floatAccounts = new ArrayList<>();
            }
        } else {
            if (this.showProgress) {
                fieldPriraVioCashFragment.amountLayout.setErrorEnabled(true);
                fieldPriraVioCashFragment.amountLayout.setError(fieldPriraVioCashFragment.getString(2132017681));
            }
            // Runs whether or not showProgress is set, unlike the hide call in the success branch.
            fieldPriraVioCashFragment.loaderUtil.hide();
            Logger.error(resource.message());
            fieldPriraVioCashFragment.floatAccounts = new ArrayList<>();
        }
    }
}
