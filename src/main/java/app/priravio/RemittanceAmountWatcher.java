/*
 * Re-checks the remittance amount after each edit of the input field. When the view model's input
 * validator accepts the text, the fragment shows its loading state and an AgentSearchCoroutine is
 * started through CollectionUtils.launch. Otherwise the fragment shows the remittance_amount_error
 * message. In both cases refreshState runs last, so the screen state follows every edit.
 */
package app.priravio;

import android.text.Editable;
import android.text.TextWatcher;

import app.coroutines.CollectionUtils;
import app.lifecycle.ColorUtil;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.RemittanceViewModel;
import com.zenrorex.zenrorex.ui.transaction.RemittanceRequestFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RemittanceAmountWatcher implements TextWatcher {
    public final RemittanceRequestFragment fragment;

    public RemittanceAmountWatcher(RemittanceRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        RemittanceRequestFragment fragment = this.fragment;
        RemittanceViewModel model = fragment.getViewModel();
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        if (model.inputValidator.isRemittanceAvailable(String.valueOf(editable))) {
            RemittanceRequestFragment.showLoading(fragment);
            // The coroutine receives the Editable itself rather than a copy of its text, so it
            // sees whatever the field holds when it runs.
            CollectionUtils.launch(ColorUtil.lifecycleScope(fragment), null, null,
                    new AgentSearchCoroutine(fragment, editable, null), 3);
        } else {
            String reason = fragment.getString(R.string.remittance_amount_error);
            Intrinsics.checkNotNullExpressionValue(reason, "getString(...)");
            RemittanceRequestFragment.showError(fragment, reason);
        }
        fragment.refreshState();
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int i, int i2, int i3) {
    }
}
