// Error state of a form field's TextInputLayout for the Kotlin screens (app.priravio.SimAccountSelectListener); delegates to form.FormFeedback.
package app.util;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;

import form.FormFeedback;

public final class EndIconUtil {
    private EndIconUtil() {
    }

    /** Shows message as the field's error, with the layout's own error icon. */
    public static void showError(TextInputLayout layout, Context context, String message) {
        FormFeedback.showError(layout, context, message, 4);
    }

    /** Removes the field's error; the field can be edited again. */
    public static void resetError(TextInputLayout layout) {
        FormFeedback.clearError(layout);
    }
}
