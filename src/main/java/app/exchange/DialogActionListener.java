package app.exchange;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragment;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;

import logging.Logger;

/**
 * Positive answer of two confirmation dialogs, chosen by kind:
 * 0 = float exchange confirmation (app.ui.callbacks.ButtonClickListener kind 2): the exchange goes ahead
 * (FloatExchangeFragment.onExchangeConfirmed); 1 = "sign out?" dialog of the agent PIN check
 * (app.ui.callbacks.ActionClickListener2 kind 2, same title/message as the new PIN screen's sign-out dialog): the
 * user's data is cleared and the app starts again from its entry point.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((FloatExchangeFragment) target).onExchangeConfirmed();
                return;
            default: {
                AgentVerificationPinFragment fragment = (AgentVerificationPinFragment) target;
                Logger.log("SignOut: signing out from the agent PIN check");
                fragment.authStateChangeViewModel.clearUserData();
                dialog.dismiss();
                FragmentActivity activity = fragment.requireActivity();
                Intent intent = new Intent(activity, AppEntryPointActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
