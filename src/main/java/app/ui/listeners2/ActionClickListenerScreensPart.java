/*
 * Parked cases of app.ui.listeners2.ActionClickListener (round 2, slice HUB; rule 3 of ROUND2.md). Each block below is moved here unchanged
 * from ActionClickListener.java: the screen or class it casts to does not compile yet (or is a Kotlin class not in the build),
 * and no screen in the build constructs that kind. Such a kind now falls to the switch's default / does nothing.
 * To bring a block back: move its lines back into ActionClickListener.java (with its imports) once its screen compiles.
 * Not compiled: check.sh and the Maven build leave *Part.java out.
 */
package app.ui.listeners2;

final class ActionClickListenerScreensPart {

    // ---- kind 2: FieldAgentCustomerActivationsFragment start-date picker (no 'filter' on the screen; the screen builds no kind 2)
import app.fieldagent.support.AgentDatePickerListener;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;
            case 2: {
                FieldAgentCustomerActivationsFragment fragment = (FieldAgentCustomerActivationsFragment) this.target;
                Calendar calendar;
                if (fragment.filter.getFromDate() != null) {
                    calendar = fragment.filter.getFromDate();
                } else {
                    calendar = AppUtils.toCalendar(new Date());
                }
                DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(),
                        new AgentDatePickerListener(fragment, calendar),
                        calendar.get(1), calendar.get(2), calendar.get(5));
                DatePicker datePicker = dialog.getDatePicker();
                datePicker.setMaxDate(new DateTime().getMillis());
                dialog.show();
                return;
            }
}
