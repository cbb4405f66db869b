package handlers;

import com.google.android.material.textfield.TextInputLayout;

import form.validation.FormValidator;
import form.validation.ValueSource;

/**
 * Keeps a form's errors in step with the user. Kind 2: the target is a FormValidator, run again after every
 * edit once a submit has failed, so each field's error shows or clears as the user types. Kind 7: the target
 * is a field's TextInputLayout, on which the validator reports that field's error (null clears it).
 */
public final class ValidationErrorHandler implements Runnable, ValueSource {
    public final int kind;
    public final Object target;

    public ValidationErrorHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((FormValidator) target).validate();
    }

    @Override
    public void report(Object error) {
        ((TextInputLayout) target).setError((CharSequence) error);
    }
}
