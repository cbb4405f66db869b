package util;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zenrorex.zenrorex.data.viewmodel.AuthStateChangeViewModel;
import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;

import logging.Logger;

/**
 * The sign-out confirmation (kind 1, on the More sheet): clears the signed-in user's data (crash reports' user id,
 * local stores, Firebase sign-in) and the session; the session's LOGOUT event sends the home screens to the login
 * screen.
 */
public final class SignOutListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public SignOutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MoreBottomSheetFragment fragment = (MoreBottomSheetFragment) this.target;
        Logger.log("SignOut: signing out");
        FragmentActivity activity = fragment.getActivity();
        if (activity == null && dialog instanceof Dialog) {
            activity = findActivity(((Dialog) dialog).getContext());
        }
        if (activity != null) {
            new ViewModelProvider(activity).get(AuthStateChangeViewModel.class).clearUserData();
        }
        dialog.dismiss();
        if (fragment.session != null) {
            fragment.session.clearSession();
        }
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
