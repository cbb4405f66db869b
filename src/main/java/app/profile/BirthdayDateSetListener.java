/*
 * Date-set callback that stores the picked day as a LocalDate in a shared AtomicReference and
 * shows it in an EditText as "MMMM dd, yyyy".
 */
package app.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import java.util.concurrent.atomic.AtomicReference;

public final class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AtomicReference dateReference;
    public final EditText dateText;

    public BirthdayDateSetListener(AtomicReference dateReference, EditText dateText) {
        this.dateReference = dateReference;
        this.dateText = dateText;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based
        this.dateReference.set(new LocalDate(year, month + 1, dayOfMonth));
        // Prints the value just stored: year 2021, picker month 2 and day 5 become "March 05,
        // 2021".
        this.dateText.setText(DateTimeFormat.forPattern("MMMM dd, yyyy").print((LocalDate) this.dateReference.get()));
    }
}
