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

    // ---- kind 5: CardListener (field-agent review list) assign/reassign; CardListener has approvedPresenter/pendingPresenter/navigator/analytics and FloatCashProvider no getSelected(); not requested by S3
import app.fieldagent.review.CardListener;
import app.fieldagent.adapter.FloatCashProvider;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
            case 5: {
                CardListener fragment = (CardListener) this.target;
                FloatCashProvider firstProvider = fragment.firstProvider;
                FloatCashEntity entity;
                if (firstProvider != null) {
                    entity = firstProvider.getSelected();
                } else {
                    entity = null;
                }
                FloatCashProvider secondProvider = fragment.secondProvider;
                if (secondProvider != null) {
                    entity = secondProvider.getSelected();
                }
                if (entity != null && entity.getUuid() != null) {
                    String action = entity.getStatus().equalsIgnoreCase("PENDING") ? "ASSIGN" : "REASSIGN";
                    fragment.analytics.logEvent("FA_ZM_COORDINATOR_" + action.toUpperCase(Locale.ENGLISH) + "_REQUEST");
                    String uuid = entity.getUuid();
                    HashMap map = new HashMap<>();
                    if (uuid == null) {
                        throw new IllegalArgumentException("Argument \"UUID\" is marked as non-null but was passed a null value.");
                    }
                    map.put("UUID", uuid);
                    NavController navController = fragment.navController;
                    Bundle bundle = new Bundle();
                    if (map.containsKey("UUID")) {
                        bundle.putString("UUID", (String) map.get("UUID"));
                    }
                    navController.navigate(2131361989, bundle, null);
                } else {
                    Toast.makeText(fragment.requireContext(), 2132019056, 0).show();
                }
                return;
            }
}
