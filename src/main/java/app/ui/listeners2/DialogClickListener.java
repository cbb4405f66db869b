/*
 * Handles a dialog button press in one of two ways, chosen by kind. Kind 0 opens the system
 * app-details settings screen from the printer's activity. Any other kind sends the user to login
 * and closes the current activity. The which argument is ignored, so the same action runs for
 * every button this listener is attached to.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.zenrorex.zenrorex.ui.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                BluetoothThermalPrinter printer = (BluetoothThermalPrinter) this.target;
                // Open the app's settings page so the user can grant permissions
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package name in the URI decides whose details page opens; it is a fixed
                // string, not read from the running app's context.
                intent.setData(Uri.fromParts("package", "com.example.zambia", null));
                Activity activity = printer.activity;
                activity.startActivity(intent);
                return;
            }
            default: {
                Activity activity = (FragmentActivity) this.target;
                // finish runs only after openLogin, so the activity is still alive while openLogin
                // uses it.
                MainActivity.openLogin(activity);
                activity.finish();
                return;
            }
        }
    }
}
