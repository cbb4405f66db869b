package app.priravio;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.zenrorex.zenrorex.R;

import java.util.Map;

import app.binding.FloatCashFragmentBinding;
import form.FormFeedback;
import kotlin.text.StringsKt;

/**
 * TextWatcher on the transaction-ID field. Shows an error when the ID is required
 * but blank and clears it otherwise, stores the raw ID in the transaction's extra
 * info and re-validates the form.
 */
public final class TransactionIdTextWatcher implements TextWatcher {

    public final CyadPriraVioFragment fragment;
    public final FloatCashFragmentBinding binding;

    /**
     * Creates a watcher for the given fragment and binding.
     *
     * @param fragment the parent fragment
     * @param binding  the view-binding that provides UI-field references
     */
    public TransactionIdTextWatcher(CyadPriraVioFragment fragment, FloatCashFragmentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CyadPriraVioFragment fragment = this.fragment;
        if (fragment.allFieldsValid && StringsKt.trim(String.valueOf(editable)).toString().length() == 0) {
            fragment.accountSelected = false;
            Context requireContext = fragment.requireContext();
            FormFeedback.showError(this.binding.transactionIdLayout, requireContext, fragment.getString(R.string.error_transaction_id_required), 4);
        } else {
            fragment.accountSelected = true;
            FormFeedback.clearError(this.binding.transactionIdLayout);
        }

        Map<String, Object> map = fragment.getViewModel().getFloatCash().extraInfo;
        if (map != null) {
            map.put("rawTransactionId", String.valueOf(editable));
        }

        fragment.areAllRequiredFieldsValid();
    }
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
}
