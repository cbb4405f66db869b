/*
 * Dialog click listener whose integer action, set at construction, decides how the payload is cast
 * and what a click does. Action 0 dismisses the More sheet, action 1 exits the app from the
 * field-agent home, and any other action closes a contract fragment's dialog.
 */
package app.zenrorex.menu;

import android.content.DialogInterface;

import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;

import app.profile.ContractFragment;

public final class MoreSheetDialogListener implements DialogInterface.OnClickListener {

    public final Object payload;
    public final int action;

    public MoreSheetDialogListener(int action, Object payload) {
        this.action = action;
        this.payload = payload;
    }

    /**
     * action 0: MoreBottomSheetFragment
     * action 1: FieldAgentHomeActivity.ExitHandler
     * any other action: ContractFragment
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                ((MoreBottomSheetFragment) payload).dismiss();
                return;

            // Dismisses the dialog, finishes and removes the field-agent activity's task, then
            // ends the process with status 0.
            case 1:
                FieldAgentHomeActivity.ExitHandler handler = (FieldAgentHomeActivity.ExitHandler) payload;
                handler.getClass();
                dialog.dismiss();
                handler.outer.finishAndRemoveTask();
                System.exit(0);
                return;

            default:
                ((ContractFragment) payload).dialog.dismiss();
                return;

        }
    }

}
