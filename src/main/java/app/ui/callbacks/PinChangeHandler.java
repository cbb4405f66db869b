package app.ui.callbacks;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AfrimoneyChangePinViewModel;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;
import com.zenrorex.zenrorex.ui.ussd.ChangePinActivity;

/**
 * The wallet PIN change screen's PIN pad: each complete PIN (4 digits) fills the next step of the view
 * model's status: the current PIN, then the new PIN, then its confirmation. A confirmation that differs
 * from the new PIN is an error (pin_mismatch_error) and the new PIN is asked again. The status observer
 * (ChangePinStatusCallback) clears the pad and shows the next prompt; the proceed button submits.
 */
public final class PinChangeHandler implements PinInputComponent.PinChangeListener {
    public final ChangePinActivity activity;
    public final AfrimoneyChangePinViewModel viewModel;

    public PinChangeHandler(ChangePinActivity activity, AfrimoneyChangePinViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onPinChanged(String pin) {
        activity.pendingPin = pin;
        if (pin == null || pin.length() != PinInputComponent.DEFAULT_PIN_LENGTH) {
            return;
        }
        AfrimoneyChangePinViewModel.Status status = viewModel.state.getValue();
        if (status == null) {
            status = new AfrimoneyChangePinViewModel.Status();
        }
        if (status.isLoading || status.isSuccessful) {
            return;
        }
        status.error = null;
        status.serverError = null;
        switch (status.getStep()) {
            case 0:
                status.pin = pin;
                break;
            case 1:
                status.newPin = pin;
                break;
            case 2:
                if (pin.equals(status.newPin)) {
                    status.newPin2 = pin;
                } else {
                    status.newPin = null;
                    status.error = R.string.entries_do_not_match;
                }
                break;
            default:
                // All three PINs are in: the proceed button submits them.
                return;
        }
        viewModel.state.setValue(status);
    }
}
