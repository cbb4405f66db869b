package form;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Shows the state of one form field on its TextInputLayout: an error, a value being loaded, or no
 * message at all.
 */
public final class FormFeedback {
    private FormFeedback() {
    }

    /**
     * Shows message as the field's error. flags is the mask of the optional parts left at their
     * default (bit 4: the layout's own error icon), as the callers pass it.
     */
    public static void showError(TextInputLayout layout, Context context, String message, int flags) {
        layout.setHelperTextEnabled(false);
        layout.setErrorEnabled(true);
        layout.setError(message);
        if ((flags & 4) == 0) {
            layout.setErrorIconDrawable(null);
        }
    }

    /** Tells that the field's value is being fetched; the field cannot be edited meanwhile. */
    public static void showLoading(TextInputLayout layout, Context context) {
        clearErrorState(layout);
        layout.setHelperTextEnabled(true);
        layout.setHelperText("Loading…");
        layout.setEnabled(false);
    }

    /** Removes the error and the loading text; the field can be edited again. */
    public static void clearError(TextInputLayout layout) {
        clearErrorState(layout);
        layout.setHelperText(null);
        layout.setHelperTextEnabled(false);
        layout.setEnabled(true);
    }

    public static void clearError(TextInputLayout layout, Context context) {
        clearError(layout);
    }

    /** Removes the error only. */
    public static void clearErrorState(TextInputLayout layout) {
        layout.setError(null);
        layout.setErrorEnabled(false);
    }
}
