package app.priravio;

import android.text.Editable;
import android.text.TextWatcher;

import logging.Logger;

/**
 * TextWatcher that synchronises the amount field input to the view-model's
 * transaction, and re-validates all required form fields if the amount changes.
 */
public final class AmountTextWatcher implements TextWatcher {

    public final CyadPriraVioFragment fragment;

    /**
     * Creates a watcher for the given fragment.
     *
     * @param fragment the parent fragment
     */
    public AmountTextWatcher(CyadPriraVioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CyadPriraVioFragment fragment = this.fragment;
        try {
            fragment.getViewModel().getFloatCash().amount = (editable == null || editable.toString().length() <= 0)
                    ? 0.0d : Double.parseDouble(editable.toString());
            fragment.areAllRequiredFieldsValid();
        } catch (NumberFormatException e) {
            Logger.error("ExampleSequence: " + fragment.logTag + ".activateFieldTextListeners: " + e);
            fragment.getViewModel().getFloatCash().amount = 0.0d;
            fragment.areAllRequiredFieldsValid();
        } catch (Exception e) {
            Logger.error("ExampleSequence: " + fragment.logTag + ".activateFieldTextListeners: " + e);
        }
    }

    @Override public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
    @Override public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
}
