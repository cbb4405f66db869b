/*
 * Applies a date chosen in the picker: stores it on the host's PinResetEntity as yyyy-MM-dd text
 * and refreshes both inputs of the fragment from that entity.
 */
package pinreset;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zenrorex.zenrorex.data.db.entity.PinResetEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import logging.Logger;

public final class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final PinResetFragment fragment;
    public final Calendar calendar;

    public BirthdayDateSetListener(PinResetFragment pinResetFragment, Calendar calendar) {
        this.fragment = pinResetFragment;
        this.calendar = calendar;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        PinResetFragment pinResetFragment = this.fragment;
        pinResetFragment.getClass();
        Calendar calendarInstance = this.calendar;
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the picker's month is
        // zero-based like Calendar's, so it is stored unchanged.
        calendarInstance.set(1, year);
        calendarInstance.set(2, month);
        calendarInstance.set(5, day);
        // Formatting uses the default locale, with a fixed pattern giving four-digit year, month
        // and day.
        String str = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendarInstance.getTime());
        pinResetFragment.host.getEntity().setBirthday(str);
        // Both inputs are reloaded from the entity, so the national ID text also reflects the
        // entity's current value.
        PinResetEntity entity = pinResetFragment.host.getEntity();
        pinResetFragment.nationalIdInput.setText(entity.getNationalId());
        pinResetFragment.birthdayInput.setText(entity.getBirthday());
        Logger.debug("Selected date: %s", str);
    }
}
