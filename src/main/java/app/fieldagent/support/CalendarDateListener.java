/*
 * Copies the date picked in the dialog into the held Calendar and stores that Calendar as the view
 * model's end date, then has the fragment redraw its date fields.
 */
package app.fieldagent.support;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;

import java.util.Calendar;

public final class CalendarDateListener implements DatePickerDialog.OnDateSetListener {
    public final FieldAgentCustomerActivationsFragment fragment;
    public final Calendar calendar;

    public CalendarDateListener(FieldAgentCustomerActivationsFragment fragment, Calendar calendar) {
        this.fragment = fragment;
        this.calendar = calendar;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        FieldAgentCustomerActivationsFragment fieldAgentCustomerActivationsFragment = this.fragment;
        fieldAgentCustomerActivationsFragment.getClass();
        // The same Calendar instance is changed and assigned on every pick, so the view model
        // holds this listener's object. Its time-of-day fields are kept. The month arrives
        // zero-based, which matches Calendar.MONTH.
        Calendar calendar = this.calendar;
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        fieldAgentCustomerActivationsFragment.viewModel.endDate = calendar;
        fieldAgentCustomerActivationsFragment.updateDateFields();
    }
}
