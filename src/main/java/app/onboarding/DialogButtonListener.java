/*
 * Dialog button handler shared by two fragments, with index choosing the action. Index 0 stores
 * true under the permission fragment's intro flag and then reports that permissions are done. Any
 * other index forwards the click to the loan application fragment's confirm callback, if one is
 * set.
 */
package app.onboarding;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.ui.LoanApplicationFragment;
import app.ui.dialog.DialogActionCallback;

import com.zenrorex.zenrorex.ui.intro.RequestPermFragment;

public final class DialogButtonListener implements android.content.DialogInterface.OnClickListener {

    public final int index;
    public final Fragment host;

    public DialogButtonListener(final int index, final Fragment host) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (index) {
            case 0:
            {
                final RequestPermFragment host = (RequestPermFragment) this.host;
                final IntroFlags preferences = host.preferences;
                android.content.SharedPreferences introPrefs2 = preferences.introPrefs;
                android.content.SharedPreferences.Editor introPrefs3 = introPrefs2.edit();
                String flagKey = preferences.flagKey;
                // apply writes to disk in the background but updates the in-memory value at once,
                // so the callback below already sees the flag as true.
                introPrefs3.putBoolean(flagKey, true).apply();
                host.callbacks.onPermissionsDone();
                return;
            }
            default:
            {
                final DialogActionCallback dialogCallback = ((LoanApplicationFragment) this.host).dialogCallback;
                // With no callback set, the click does nothing.
                if (dialogCallback != null) {
                    dialogCallback.onConfirm();
                    return;
                }
                return;
            }
        }
    }

}
