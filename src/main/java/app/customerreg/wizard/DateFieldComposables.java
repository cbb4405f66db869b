/*
 * Static helpers for date fields: a two-pass validator for DateValue, and a method that checks its
 * required arguments before passing the setup on to DateFieldView.
 */
package app.customerreg.wizard;


import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import app.datepicker.DateFieldView;
import app.datepicker.DateValue;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class DateFieldComposables {
    public static final DateFieldComposables INSTANCE = new DateFieldComposables();

    /**
     * Valid only if both passes succeed: a field check on day and year, then a strict parse of the
     * whole value.
     */
    public static final boolean isValidDate(final DateValue date) {
        boolean parsed = true;
        boolean fieldsValid;
        // A null date or any empty part fails the field check.
        if (date != null && date.day.length() > 0 && date.month.length() > 0 && date.year.length() > 0) {
            try {
                int day = Integer.parseInt(date.day);
                // For example, day "31" with year "2024" passes, but day "0", day "32" or year
                // "24" fail. Non-numeric day text ends up in the catch below.
                fieldsValid = 1 <= day && day < 32 && date.year.length() == 4;
            } catch (NumberFormatException e) {
                fieldsValid = false;
            }
        } else {
            fieldsValid = false;
        }
        try {
            // Non-lenient parsing rejects impossible dates such as 31/02/2024, which the day-range
            // check alone lets through. The text parsed is DateValue's toString; a null date
            // becomes "null", which fails.
            DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            format.setLenient(false);
            format.parse(String.valueOf(date));
        } catch (ParseException | NumberFormatException e) {
            parsed = false;
        }
        return fieldsValid && parsed;
    }

    public static final void setDateFieldContent(Context context, ComposeView composeView, String label, final DateValue dateValue, final Boolean hasError, final String errorText, final kotlin.jvm.functions.Function2<? super DateValue, ? super Boolean, kotlin.Unit> callback) {
        // These three throw if null and name the parameter. dateValue, hasError, errorText and
        // callback may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composeView, "composeView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        // The Compose date field (its composable lambda and DateFieldContent) is parked in DateFieldComposablesComposePart.java:
        // a plain date field stands in for it.
        DateFieldView.setDateFieldContent(context, composeView, label, dateValue, hasError, errorText, callback);
    }

}
