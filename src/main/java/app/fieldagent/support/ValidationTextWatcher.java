/*
 * Reruns the given FormValidator after every text change in any field it is attached to; the
 * before and during callbacks do nothing.
 */
package app.fieldagent.support;

import android.text.Editable;
import android.text.TextWatcher;

import form.validation.FormValidator;

public final class ValidationTextWatcher implements TextWatcher {
    public final FormValidator validator;

    public ValidationTextWatcher(FormValidator validator) {
        this.validator = validator;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs once the edit is applied, so validation sees the field's new text.
        validator.validate();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i5, int i6) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i5, int i6) {
    }
}
