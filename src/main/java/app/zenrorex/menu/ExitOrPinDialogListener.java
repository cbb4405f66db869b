/*
 * Dialog click listener whose integer action, fixed at construction, decides how the payload is
 * cast and what a click does.
 */
package app.zenrorex.menu;

import android.content.DialogInterface;


import com.zenrorex.zenrorex.data.db.entity.FloatExchangeRequestEntity;
import com.zenrorex.zenrorex.ui.MainActivity.ExitHandler;

public final class ExitOrPinDialogListener implements DialogInterface.OnClickListener {

    public final Object payload;
    public final int action;

    public ExitOrPinDialogListener(int action, Object payload) {
        this.action = action;
        this.payload = payload;
    }

    /**
     * action 0: MainActivity.ExitHandler
     * any other action: FloatExchangeHandler
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            // Action 0 treats the payload as the main activity's exit handler: it dismisses the
            // dialog, finishes and removes the activity's task, then ends the process with status
            // 0. Any other action does nothing.
            case 0:
                ExitHandler handler2 = (ExitHandler) this.payload;
                handler2.getClass();
                dialog.dismiss();
                handler2.outer.finishAndRemoveTask();
                System.exit(0);
                return;
        }
    }

}
