package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener of a button inside a dialog's own layout. Kind 1 (the login code dialog's
 * "resend" button, the only one used) closes the dialog, so the agent can ask for a new code.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((Dialog) this.target).dismiss();
    }
}
