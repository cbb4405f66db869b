/*
 * Dialog button handler whose $id picks the action on f$adapter. Id 0 opens the app store page for
 * a Context, 1 clears a MoreBottomSheetFragment's session, and any other id finishes the activity
 * hosting a ContractFragment.
 */
package app.util;

import android.content.Context;
import android.content.DialogInterface;

import app.profile.ContractFragment;

import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int $id;
    public final Object f$adapter;

    public DialogClickHandler(int id, Object obj) {
        this.$id = id;
        this.f$adapter = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.$id) {
            case 0:
                AppUtils.openAppStorePage((Context) this.f$adapter);
                return;
            case 1:
                ((MoreBottomSheetFragment) this.f$adapter).session.clearSession();
                return;
            default:
                ((ContractFragment) this.f$adapter).getActivity().finish();
                return;
        }
    }
}
