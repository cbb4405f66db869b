/*
 * Dialog button handler that dismisses the dialog, whichever button was pressed.
 */
package app.onboarding;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    public DismissDialogClickListener() {
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

}
