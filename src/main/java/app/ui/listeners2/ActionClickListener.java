package app.ui.listeners2;

import app.fcm.PinInputCallback;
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

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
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
                activity.enableBluetoothLauncher.launch(intent);
                return;
            }
            case 1: {
                PinInputComponent.OnForgotPinListener listener = ((PinInputComponent) this.target).forgotPinListener;
                if (listener != null) {
                    PinPresenter presenter = (PinPresenter) ((PinInputCallback) listener).client;
                    Intent intent = new Intent(presenter.requireActivity(), PinResetActivity.class);
                    intent.putExtra("phone", presenter.phone);
                    presenter.startActivity(intent);
                }
                return;
            }
            case 3: {
                FieldAgentMyAgentsFragment fragment = (FieldAgentMyAgentsFragment) this.target;
                fragment.sortPhoneView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                TextView otherSortView = fragment.sortNameView;
                if (otherSortView != null) {
                    otherSortView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                String order = fragment.floatBalanceKey = AppUtils.toggleSortOrder(fragment.floatBalanceKey);
                fragment.filters.put("oo", order);
                fragment.refreshFilters();
                fragment.updateSortIcon(fragment.filterNameView, fragment.filters);
                return;
            }
            case 4: {
                FieldAgentStatusFragment fragment = (FieldAgentStatusFragment) this.target;
                HashMap map = new HashMap<>();
                map.put("UUID", null);
                NavController navController = fragment.navController;
                // Navigation options with custom enter and exit animations
                NavOptions navOptions = new NavOptions(false, false, 2131362765, false, false, 2130772014, 2130772015,
                        2130772013, 2130772016);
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
            case 5: // kind 5 (CardListener assign) is parked in ActionClickListenerScreensPart.java
                return;
            default: {
                SignaturePad signaturePad = ((GmAfrimoneyCustomerRegSignStepFragment) this.target).signaturePad;
                signaturePad.clear();
                return;
            }
        }
    }
}
