package app.ui.callbacks;

import android.view.View;

import app.loan.wizard.LoanPinFragment;

/**
 * Submit button of a form. Kind 6 (the only one used): the loan PIN step checks the PIN typed in its
 * PIN field.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SubmitClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        LoanPinFragment fragment = (LoanPinFragment) target;
        CharSequence pin = fragment.pinEntry.getText();
        fragment.submitPin(pin == null ? "" : pin.toString());
    }
}
