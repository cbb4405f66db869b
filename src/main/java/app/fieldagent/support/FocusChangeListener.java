/*
 * Handles focus loss for two fragments, chosen by type. With 0, leaving the field validates the
 * phone number of a FieldAgentIssueCashFragment. Any other type, on leaving, clears the account
 * input of a CyadPriraVioFragment when the prepared deposit has no target account id. Gaining
 * focus does nothing in either branch.
 */
package app.fieldagent.support;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;

import app.binding.FloatCashFragmentBinding;
import kotlin.jvm.internal.Intrinsics;
import app.priravio.CyadPriraVioFragment;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Fragment fragment;
    // Selects which fragment's focus handling this instance performs.
    public final int type;

    public FocusChangeListener(int i, Fragment fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            case 0:
                FieldAgentIssueCashFragment fieldAgentIssueCashFragment = (FieldAgentIssueCashFragment) this.fragment;
                // Only focus loss (z false) validates; gaining focus returns without action.
                if (!z) {
                    fieldAgentIssueCashFragment.validatePhoneNumber();
                    return;
                } else {
                    fieldAgentIssueCashFragment.getClass();
                    return;
                }
            default:
                CyadPriraVioFragment priraVioFragment = (CyadPriraVioFragment) this.fragment;
                Intrinsics.checkNotNullParameter(priraVioFragment, "this$0");
                if (z) {
                    return;
                }
                // prepareDeposit is called on every focus loss; a null toAccountId empties the
                // field, and a non-null id leaves the typed text as it is.
                if (priraVioFragment.getViewModel().prepareDeposit().toAccountId == null) {
                    FloatCashFragmentBinding floatCashFragmentBinding = priraVioFragment.binding;
                    if (floatCashFragmentBinding != null) {
                        floatCashFragmentBinding.accountInput.setText("");
                        return;
                    }
                    // An unset binding throws Kotlin's uninitialized-property exception, so the
                    // throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
        }
    }
}
