package app.ui.callbacks;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.loan.wizard.LoanSignatureFragment;
import app.profile.ContractFragment;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AfrimoneyChangePinViewModel;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.ActiveFloatRequestFragment;
import com.zenrorex.zenrorex.ui.ussd.ChangePinActivity;
import com.zenrorex.zenrorex.ui.ussd.TelcoFormActivity;

import pinreset.PinResetFragment;

/**
 * Click listener shared by several screens; kind selects the screen:
 * 0 change PIN "retry" (back to PIN entry), 1 telco form "continue" (checks the form and runs the
 * transaction), 3 loan signature "clear", 5 active float request "new request", 6 contract
 * "accept", 7 PIN reset birthday field (opens the date picker).
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                ChangePinActivity activity = (ChangePinActivity) target;
                activity.pendingPin = null;
                // The activity's own view model (same store and key): a null state shows PIN entry.
                new ViewModelProvider(activity).get(AfrimoneyChangePinViewModel.class).state.setValue(null);
                return;
            }
            case 1: {
                TelcoFormActivity activity = (TelcoFormActivity) target;
                if (activity.requestBuilder == null || !activity.requestBuilder.validate()) {
                    return;
                }
                activity.session = activity.requestBuilder.getState();
                // Request code 8: onActivityResult continues or finishes the session.
                activity.startActivityForResult(activity.ussdClient.setNetwork(activity.telco.getId()).buildIntent(activity.session), 8);
                return;
            }
            case 3:
                ((LoanSignatureFragment) target).signaturePad.clear();
                return;
            case 5:
                ((ActiveFloatRequestFragment) target).navController.navigate(R.id.floatRequestFragment);
                return;
            case 6:
                ((ContractFragment) target).viewModel.nextStep();
                return;
            default:
                ((PinResetFragment) target).showDatePicker(view);
                return;
        }
    }
}
