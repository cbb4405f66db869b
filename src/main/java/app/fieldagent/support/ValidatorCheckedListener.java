/*
 * Reruns the given FormValidator whenever the checked button of a radio group changes, whichever
 * button is now checked.
 */
package app.fieldagent.support;

import android.widget.RadioGroup;

import form.validation.FormValidator;

public final class ValidatorCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final FormValidator validator;

    public ValidatorCheckedListener(FormValidator validator) {
        this.validator = validator;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        FormValidator formValidator = validator;
        formValidator.validate();
    }
}
