/*
 * Dialog button listener that closes the dialog and sends the user to the system location settings
 * screen, launched from the held activity.
 */
package app.zenrorex.menu;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenrorex.zenrorex.ui.MainActivity;

public final class LocationSettingsDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public LocationSettingsDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = MainActivity.defaultFlag;
        activity.getClass();
        dialog.dismiss();
        // Started for a result with request code 0, so the activity is called back in
        // onActivityResult when the user leaves the settings screen.
        activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 0);
    }

}
