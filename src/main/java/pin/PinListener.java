package pin;

import androidx.navigation.ActionOnlyNavDirections;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPinStepFragment;

/**
 * PIN pad listener (PinInputComponent.listener) of a screen that takes a new PIN; kind selects the screen:
 * 8 the customer-registration PIN step: once the PIN has the pad's length it becomes the new customer's PIN
 * and the wizard moves on to the contract step.
 */
public final class PinListener implements PinInputComponent.PinChangeListener {
    public final int kind;
    public final Object target;

    public PinListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPinChanged(String pin) {
        GmAfrimoneyCustomerRegPinStepFragment fragment = (GmAfrimoneyCustomerRegPinStepFragment) this.target;
        if (pin == null || pin.trim().length() != PinInputComponent.DEFAULT_PIN_LENGTH || fragment.getActivity() == null) {
            return;
        }
        fragment.viewModel.copyFromEntity(new AfrimoneyCustomerEntity().setPin(pin.trim()));
        fragment.viewModel.updateCurrentStep(fragment.requireActivity(),
                new ActionOnlyNavDirections(R.id.gmAfrimoneyCustomerRegContractStepFragment));
    }
}
