/*
 * On each click, appends the button's tag text to the PIN field of the stored fragment.
 */
package app.loan.wizard;

import android.view.View;
import android.widget.Button;

public final class PinKeyClickListener implements View.OnClickListener {
    public final LoanPinFragment fragment;
    public final Button button;

    public PinKeyClickListener(LoanPinFragment fragment, Button button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        LoanPinFragment fragment = this.fragment;
        // The tag is read on every click; bindKeypad only attaches this listener to buttons whose
        // tag is non-null.
        String digit = this.button.getTag().toString();
        fragment.pinEntry.append(digit);
    }
}
