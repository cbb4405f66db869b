/*
 * Dialog button handler for the home activity. It closes the dialog, then opens the system
 * location source settings screen with startActivityForResult and request code 0.
 */
package app.fieldagent.support;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final FieldAgentHomeActivity activity;

    public LocationSettingsClickListener(FieldAgentHomeActivity fieldAgentHomeActivity) {
        this.activity = fieldAgentHomeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = FieldAgentHomeActivity.ZERO;
        this.activity.getClass();
        dialogInterface.dismiss();
        // The outcome returns to the activity's onActivityResult with request code 0, which any
        // handler there must match.
        this.activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 0);
    }
}
