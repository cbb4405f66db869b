/*
 * Dispatches click events for several unrelated screens through one listener: the constructor's
 * kind picks a branch in onClick, and target is cast to the screen type that branch expects.
 * Branches launch the system Bluetooth-enable request, open PIN reset, show a start-date picker,
 * toggle a sort order and refresh filters, navigate to other destinations with a UUID argument,
 * finish an activity, or clear a signature pad. Each branch reads and writes its target's fields
 * directly, so those fields must already be set up when a click arrives.
 */
package app.ui.listeners2;

import app.fcm.PinInputCallback;
import app.fieldagent.support.AgentDatePickerListener;
import pinreset.PinPresenter;
import app.util.AppUtils;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.zenrorex.zenrorex.ui.bluetooth.BluetoothScanActivity;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentMyAgentsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.profile.CommissionPaymentsActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegSignStepFragment;
import com.zenrorex.zenrorex.ui.security.pin.PinResetActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import org.joda.time.DateTime;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import app.fieldagent.review.CardListener;
import app.fieldagent.adapter.FloatCashProvider;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: values 0 to 6 have explicit cases, and any other value falls
     * through to the signature-pad branch.
     */
    public final int kind;
    /**
     * Screen the chosen branch acts on; a target whose type does not match the kind throws
     * ClassCastException at click time, not at construction.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BluetoothScanActivity activity = (BluetoothScanActivity) this.target;
                Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                // The outcome of the enable request goes to the callback registered with the
                // activity's launcher, not back to this listener.
                activity.enableBluetoothLauncher.launch(intent);
                return;
            }
            case 1: {
                // When no forgot-pin listener is set, the click does nothing.
                PinInputComponent.OnForgotPinListener listener = ((PinInputComponent) this.target).forgotPinListener;
                if (listener != null) {
                    // The listener is cast to PinInputCallback and its client to PinPresenter; the
                    // phone extra carries the presenter's number into the reset screen.
                    PinPresenter presenter = (PinPresenter) ((PinInputCallback) listener).client;
                    Intent intent = new Intent(presenter.requireActivity(), PinResetActivity.class);
                    intent.putExtra("phone", presenter.phone);
                    presenter.startActivity(intent);
                }
                return;
            }
            case 2: {
                FieldAgentCustomerActivationsFragment fragment = (FieldAgentCustomerActivationsFragment) this.target;
                Calendar calendar;
                // Reopens the picker on the start date chosen earlier, falling back to today when
                // none is set.
                if (fragment.viewModel.getStartDate() != null) {
                    calendar = fragment.viewModel.getStartDate();
                } else {
                    calendar = AppUtils.toCalendar(new Date());
                }
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is
                // zero-based, which is also what DatePickerDialog expects.
                DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(),
                        new AgentDatePickerListener(fragment, calendar),
                        calendar.get(1), calendar.get(2), calendar.get(5));
                DatePicker datePicker = dialog.getDatePicker();
                // Caps the selectable dates at the current moment, so a future start date cannot
                // be picked.
                datePicker.setMaxDate(new DateTime().getMillis());
                dialog.show();
                return;
            }
            case 3: {
                FieldAgentMyAgentsFragment fragment = (FieldAgentMyAgentsFragment) this.target;
                // Clears the sort arrows on the phone and name headers before updateSortIcon
                // redraws the active one; only the name header is null-checked.
                fragment.sortPhoneView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                TextView otherSortView = fragment.sortNameView;
                if (otherSortView != null) {
                    otherSortView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // Flips the stored float-balance order and writes it under the "oo" filter key, so
                // refreshFilters reloads the list with the new order.
                String order = fragment.floatBalanceKey = AppUtils.toggleSortOrder(fragment.floatBalanceKey);
                fragment.filters.put("oo", order);
                fragment.refreshFilters();
                fragment.updateSortIcon(fragment.filterNameView, fragment.filters);
                return;
            }
            case 4: {
                FieldAgentStatusFragment fragment = (FieldAgentStatusFragment) this.target;
                HashMap map = new HashMap<>();
                // Because the map holds the key with a null value, containsKey is true and the
                // bundle receives a null UUID string.
                map.put("UUID", null);
                NavController navController = fragment.navController;
                // Navigation options with custom enter and exit animations
                NavOptions navOptions = new NavOptions(false, false, 2131362765, false, false, com.zenrorex.zenrorex.R.anim.slide_in_right, com.zenrorex.zenrorex.R.anim.slide_out_left,
                        com.zenrorex.zenrorex.R.anim.slide_in_left, com.zenrorex.zenrorex.R.anim.slide_out_right);
                Bundle bundle = new Bundle();
                if (map.containsKey("UUID")) {
                    bundle.putString("UUID", (String) map.get("UUID"));
                }
                navController.navigate(2131361999, bundle, navOptions);
                return;
            }
            case 6: {
                ((CommissionPaymentsActivity) this.target).finish();
                return;
            }
            case 5: {
                CardListener fragment = (CardListener) this.target;
                // The pending provider is read first and the approved provider second; when an
                // approved provider exists, its selection replaces the pending one, even if that
                // selection is null.
                FloatCashProvider firstProvider = fragment.pendingPresenter;
                FloatCashEntity entity;
                if (firstProvider != null) {
                    entity = firstProvider.getSelected();
                } else {
                    entity = null;
                }
                FloatCashProvider secondProvider = fragment.approvedPresenter;
                if (secondProvider != null) {
                    entity = secondProvider.getSelected();
                }
                // Without a selected entity that carries a UUID, a short toast is shown instead of
                // navigating.
                if (entity != null && entity.getUuid() != null) {
                    // A PENDING status in any letter case logs an ASSIGN event and any other
                    // status logs REASSIGN, for example FA_ZM_COORDINATOR_ASSIGN_REQUEST.
                    String action = entity.getStatus().equalsIgnoreCase("PENDING") ? "ASSIGN" : "REASSIGN";
                    fragment.analytics.logEvent("FA_ZM_COORDINATOR_" + action.toUpperCase(Locale.ENGLISH) + "_REQUEST");
                    String uuid = entity.getUuid();
                    HashMap map = new HashMap<>();
                    if (uuid == null) {
                        throw new IllegalArgumentException("Argument \"UUID\" is marked as non-null but was passed a null value.");
                    }
                    map.put("UUID", uuid);
                    NavController navController = fragment.navigator;
                    Bundle bundle = new Bundle();
                    if (map.containsKey("UUID")) {
                        bundle.putString("UUID", (String) map.get("UUID"));
                    }
                    // The navigation passes null NavOptions, so no custom transition is set,
                    // unlike the status-screen branch.
                    navController.navigate(2131361989, bundle, null);
                } else {
                    Toast.makeText(fragment.requireContext(), 2132019056, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                // Any kind not matched above, negative values included, clears whatever has been
                // drawn on the registration signature pad.
                SignaturePad signaturePad = ((GmAfrimoneyCustomerRegSignStepFragment) this.target).signaturePad;
                signaturePad.clear();
                return;
            }
        }
    }
}
