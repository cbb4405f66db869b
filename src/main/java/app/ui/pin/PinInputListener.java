package app.ui.pin;

import com.zenrorex.zenrorex.ui.component.PinInputComponent;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragment;

/**
 * The PIN pad listener of the agent PIN screen (AgentVerificationPinFragment): once the agent has typed a complete
 * PIN (as many digits as the pad was set to), it is submitted for checking.
 */
public final class PinInputListener implements PinInputComponent.PinChangeListener {
    public final AgentVerificationPinFragment fragment;
    public final PinInputComponent pinInput;

    public PinInputListener(AgentVerificationPinFragment fragment, PinInputComponent pinInput) {
        this.fragment = fragment;
        this.pinInput = pinInput;
    }

    @Override
    public void onPinChanged(String pin) {
        if (pin != null && pin.length() == pinInput.pinLength) {
            fragment.submitPin(pin);
        }
    }
}
