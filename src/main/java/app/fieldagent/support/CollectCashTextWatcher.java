/*
 * Forwards every completed edit to the collect cash fragment by calling its updateOverflowMessage;
 * the before and on-change callbacks do nothing.
 */
package app.fieldagent.support;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;

public final class CollectCashTextWatcher implements TextWatcher {
    public final FieldAgentCollectCashFragment fragment;

    public CollectCashTextWatcher(FieldAgentCollectCashFragment fieldAgentCollectCashFragment) {
        this.fragment = fieldAgentCollectCashFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs after each change, when the Editable already holds the new text, so the fragment
        // reads the updated value.
        this.fragment.s();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
