/*
 * Checks a confirm-password field. The input must be a two-element String array whose elements are
 * equal, and null equals null. On a match the result carries a null message; otherwise it carries
 * the text given at construction.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import core.ValidationResult;

import form.validation.Validator;

// Passes when both entered passwords match; otherwise reports the given message.
public final class ConfirmPasswordValidator implements Validator<String, String[]> {

    public final String confirmPassword;

    public ConfirmPasswordValidator(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    @Override
    public final ValidationResult validate(Object o) {
        String[] values = (String[]) o;
        String message;
        if (values != null && values.length == 2 && Intrinsics.areEqual(values[0], values[1])) {
            message = null;
        } else {
            message = confirmPassword;
        }
        return new ValidationResult(message);
    }
}
