/*
 * Receives the date chosen in a picker dialog, stores it in the reference shared with the click
 * handler, and shows it in the text view.
 */
package app.mobilemoney;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final AtomicReference dateRef;
    public final TextView view;

    public DatePickerListener(AtomicReference atomicReference, TextView textView) {
        this.dateRef = atomicReference;
        this.view = textView;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // The picker reports zero-based months
        this.dateRef.set(new LocalDate(i, i2 + 1, i3));
        // The display uses the full month name, a two-digit day and a four-digit year, so a day of
        // 7 shows as 07.
        this.view.setText(DateTimeFormat.forPattern("MMMM dd, yyyy").print((LocalDate) this.dateRef.get()));
    }
}
