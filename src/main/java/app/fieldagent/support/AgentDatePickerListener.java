/*
 * Writes the picked year, month and day into the supplied Calendar, hands that same instance to
 * the fragment's view model as selectedDate, then asks the fragment to redraw its date fields.
 */
package app.fieldagent.support;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;

import java.util.Calendar;

/** Stores the picked date in the fragment's calendar and refreshes the date fields. */
public final class AgentDatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final FieldAgentCustomerActivationsFragment fragment;
    public final Calendar calendar;

    public AgentDatePickerListener(FieldAgentCustomerActivationsFragment fragment,
            Calendar calendar) {
        this.fragment = fragment;
        this.calendar = calendar;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        FieldAgentCustomerActivationsFragment f = fragment;
        Calendar calendar = this.calendar;
        calendar.set(Calendar.YEAR, year);
        // DatePickerDialog and Calendar both count months from 0, so month passes through
        // unchanged. The time-of-day fields keep whatever the Calendar already held.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        f.viewModel.startDate = calendar;
        f.updateDateFields();
    }
}
