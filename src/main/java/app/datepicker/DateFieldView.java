package app.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

/**
 * A plain date field standing in for the Compose date field of the customer-details step (DateFieldComposables,
 * whose compiled-Compose internals do not build against the served Compose): when the step's ComposeView composes,
 * it is replaced, at the same place and with the same layout parameters and visibility, by a read-only text field
 * labelled as asked; a tap opens the platform date picker, and the picked date is shown and handed to the callback
 * as a {@link DateValue} (day "dd", month name, year) together with TRUE (a picked date is always valid).
 */
public final class DateFieldView {

    private DateFieldView() {
    }

    public static void setDateFieldContent(Context context, ComposeView composeView, String label, DateValue dateValue,
            Boolean hasError, String errorText, Function2 callback) {
        // The content is asked for while the view composes: swap the view once that pass is over.
        composeView.post(() -> replace(context, composeView, label, dateValue, hasError, errorText, callback));
    }

    static void replace(Context context, ComposeView composeView, String label, DateValue dateValue, Boolean hasError,
            String errorText, Function2 callback) {
        ViewParent parent = composeView.getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        int index = group.indexOfChild(composeView);

        TextInputLayout layout = new TextInputLayout(context);
        layout.setHint(label);
        TextInputEditText input = new TextInputEditText(layout.getContext());
        input.setFocusable(false);
        input.setClickable(true);
        if (dateValue != null) {
            input.setText(dateValue.toString());
        }
        layout.addView(input);
        if (Boolean.TRUE.equals(hasError) && errorText != null && !errorText.isEmpty()) {
            layout.setError(errorText);
        }
        layout.setVisibility(composeView.getVisibility());
        input.setOnClickListener((View view) -> {
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(context, (picker, year, month, day) -> {
                DateValue picked = new DateValue(String.format(Locale.ENGLISH, "%02d", day),
                        DateValue.monthNames.get(month), String.valueOf(year));
                input.setText(picked.toString());
                layout.setError(null);
                if (callback != null) {
                    callback.invoke(picked, Boolean.TRUE);
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        ViewGroup.LayoutParams params = composeView.getLayoutParams();
        group.removeViewAt(index);
        group.addView(layout, index, params);
    }
}
