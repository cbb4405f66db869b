package app.floatrequest;

import android.content.DialogInterface;

/** "Cancel" answer of the withdraw-float-request dialog: only closes the dialog. */
public final class FloatRequestDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
