package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.zenrorex.zenrorex.ui.ussd.AgentSupportActivity;
import com.zenrorex.zenrorex.ui.ussd.TransactionStatusActivity;

/**
 * Click listener of the transaction status "help" link (kind 1, the only one used): opens the
 * agent support screen.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public HelpClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        TransactionStatusActivity activity = (TransactionStatusActivity) this.target;
        activity.startActivity(new Intent(activity, AgentSupportActivity.class));
    }
}
