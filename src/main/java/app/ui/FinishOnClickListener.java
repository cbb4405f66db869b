/*
 * Dialog click listener that asks its owning loan fragment's dialog callback to finish, whichever
 * button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

import app.ui.dialog.DialogActionCallback;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final LoanApplicationFragment owner;

    public FinishOnClickListener(LoanApplicationFragment owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The callback is read at click time; when it is null, the click does nothing.
        DialogActionCallback dc = this.owner.dialogCallback;
        if (dc != null) {
            dc.finish();
        }
    }
}
