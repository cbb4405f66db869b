package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import app.numpad.NumPadFragment;

import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;
import com.zenrorex.zenrorex.ui.intro.PostGeneralInterestFormActivity;
import com.zenrorex.zenrorex.ui.ussd.TransactionStatusActivity;

/**
 * Click listener shared by several screens (not the one in app.ui.handlers); kind selects the
 * screen: 0 pending transaction "show status" (opens the messages app, where the operator's
 * confirmation SMS arrives), 1 first login SC code field (clears its error), 5 interest form
 * confirmation "continue" (back to the app's entry point), 8 number pad "clear".
 */
public final class NavigationClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                TransactionStatusActivity activity = (TransactionStatusActivity) target;
                Intent messages = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING);
                messages.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (messages.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(messages);
                }
                return;
            }
            case 1:
                ((EzeeMoneyFirstLoginFragment) target).binding.scCodeLayout.setError(null);
                return;
            case 5: {
                PostGeneralInterestFormActivity activity = (PostGeneralInterestFormActivity) target;
                Intent intent = new Intent(activity, AppEntryPointActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default: {
                NumPadFragment fragment = (NumPadFragment) target;
                fragment.numberInput.setText("");
                fragment.pinInput.setText("");
                return;
            }
        }
    }
}
