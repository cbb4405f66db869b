/*
 * Opens the host fragment's date picker whenever the watched view gains focus, passing that view
 * so its keyboard can be hidden; losing focus triggers no action.
 */
package pinreset;

import android.view.View;

public final class NationalIdFocusListener implements View.OnFocusChangeListener {
    public final PinResetFragment host;

    public NationalIdFocusListener(PinResetFragment pinResetFragment) {
        this.host = pinResetFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        PinResetFragment pinResetFragment = this.host;
        if (hasFocus) {
            pinResetFragment.showDatePicker(view);
        } else {
            pinResetFragment.getClass();
        }
    }
}
