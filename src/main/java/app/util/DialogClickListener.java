/*
 * Dialog button handler whose $id picks the action, whichever button was pressed. Id 0 opens the
 * app store page for context. Any other id clears the GeneralInterestFormActivity session, opens
 * LoginActivity and closes the form.
 */
package app.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.intro.GeneralInterestFormActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int $id;
    public final Context context;

    public DialogClickListener(Context context, int id) {
        this.$id = id;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.$id) {
            case 0:
                AppUtils.openAppStorePage(this.context);
                return;
            default:
                {
                    // Any context other than a GeneralInterestFormActivity throws
                    // ClassCastException here.
                    GeneralInterestFormActivity generalInterestFormActivity = (GeneralInterestFormActivity) this.context;
                    generalInterestFormActivity.session.clearSession();
                    Intent intent = new Intent(generalInterestFormActivity, LoginActivity.class);
                    intent.setFlags(67108864);
                    generalInterestFormActivity.startActivity(intent);
                    // Finishing after starting the login screen removes the form from the back
                    // stack.
                    generalInterestFormActivity.finish();
                    return;
                }
        }
    }
}
