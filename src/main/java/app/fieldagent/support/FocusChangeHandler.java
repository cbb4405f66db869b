/*
 * Reacts to focus changes on two cash screens, chosen by kind. Kind 0 acts when a field on the
 * collect cash screen loses focus, and any other kind loads float accounts when a field on the
 * other cash screen gains focus.
 */
package app.fieldagent.support;

import android.view.View;

import app.fieldagent.mapper.BankAccountMapper;
import androidx.lifecycle.Transformations;

import com.zenrorex.zenrorex.ui.fieldagent.FieldPriraVioCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;

import java.util.HashMap;
import java.util.List;
import androidx.fragment.app.Fragment;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Fragment fragment;

    public FocusChangeHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                FieldAgentCollectCashFragment fieldAgentCollectCashFragment = (FieldAgentCollectCashFragment) this.fragment;
                if (!hasFocus) {
                    // Calls q() only when focus is lost; gaining focus does nothing.
                    fieldAgentCollectCashFragment.q();
                }
                return;
            default:
                FieldPriraVioCashFragment fieldPriraVioCashFragment = (FieldPriraVioCashFragment) this.fragment;
                if (hasFocus) {
                    // Load the float accounts only when none are loaded yet
                    List<FloatAccountEntity> floatAccounts = fieldPriraVioCashFragment.floatAccounts;
                    // A null or empty list counts as not loaded. Each focus gain before the
                    // accounts arrive registers another observer, tied to the view lifecycle.
                    if (floatAccounts == null || floatAccounts.size() < 1) {
                        FieldAgentTransactionsViewModel transactionsViewModel = fieldPriraVioCashFragment.transactionsViewModel;
                        new HashMap<>();
                        // Account rows from the DAO are mapped through BankAccountMapper, and the
                        // mapped list is delivered to DepositCashLoadCallback with the flag true.
                        Transformations.map(transactionsViewModel.syncRepository.floatAccountSource.dao.getAccounts(), new BankAccountMapper())
                                .observe(fieldPriraVioCashFragment.getViewLifecycleOwner(), new DepositCashLoadCallback(fieldPriraVioCashFragment, true));
                    }
                }
                return;
        }
    }
}
