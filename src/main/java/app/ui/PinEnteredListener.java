package app.ui;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import app.loan.wizard.LoanPinFragment;

/** The loan PIN step's PIN field: a completely typed PIN is checked at once (as the submit button does). */
public final class PinEnteredListener implements PinEntryEditText.OnPinEnteredListener {
    public final LoanPinFragment fragment;

    public PinEnteredListener(LoanPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPinEntered(CharSequence pin) {
        fragment.submitPin(pin == null ? "" : pin.toString());
    }
}
