/*
 * Re-applies a fixed submit-button state on the disburse-remittance fragment each time watched
 * text finishes changing. The enabled flag is chosen once at construction, so the typed text
 * itself never changes the outcome.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenrorex.zenrorex.ui.transaction.remittances.DisburseRemittanceFragment;

public final class AmountTextWatcher implements TextWatcher {
    public final boolean isButtonEnabled;
    public final DisburseRemittanceFragment fragment;

    public AmountTextWatcher(DisburseRemittanceFragment disburseRemittanceFragment, boolean z) {
        this.fragment = disburseRemittanceFragment;
        this.isButtonEnabled = z;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        DisburseRemittanceFragment.Companion companion = DisburseRemittanceFragment.Companion;
        // Uses the stored flag and not the Editable contents, so an empty or malformed amount
        // still produces the same button state.
        this.fragment.setSubmitEnabled(this.isButtonEnabled);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
