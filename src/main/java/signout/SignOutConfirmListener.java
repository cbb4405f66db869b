package signout;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.zenrorex.zenrorex.data.viewmodel.AuthStateChangeViewModel;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;
import com.zenrorex.zenrorex.ui.pin.NewPinActivity;

import logging.Logger;

/**
 * "Sign out" answer of the sign-out dialog on the new PIN screen: the user's data is cleared (as the
 * More sheet's sign-out does) and the app starts again from its entry point.
 */
public final class SignOutConfirmListener implements DialogInterface.OnClickListener {
    public final NewPinActivity activity;

    public SignOutConfirmListener(NewPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Logger.log("SignOut: signing out from the new PIN screen");
        new ViewModelProvider(activity).get(AuthStateChangeViewModel.class).clearUserData();
        dialog.dismiss();
        Intent intent = new Intent(activity, AppEntryPointActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
