/*
 * Closes the dialog on any button press, ignoring which button it was.
 */
package app.priravio;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener{

    @Override
    public void onClick(final DialogInterface d, final int r) {
      d.dismiss();
    }
}
