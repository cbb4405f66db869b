/*
 * Performs one-time member injection for one of three activity types, chosen by kind: 0 for the
 * change-PIN base, 1 for the float cash request details screen, and any other value for the loan
 * application screen. Each branch casts the held activity, checks and sets its injected flag, then
 * asks the activity for its component. ChangePinActivityBase registers this listener with kind 0
 * in its constructor, so the call arrives as soon as a context is available.
 */
package app.ui.callbacks;

import fieldagent.FieldAgentFloatCashRequestCallback;
import app.fieldagent.support.InjectableActivity;
import loanbase.BaseLoanActivity;
import loanapplication.LoanApplicationCallback;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentFloatCashRequestDetailsActivity;
import com.zenrorex.zenrorex.ui.loan.application.LoanApplicationActivity;
import com.zenrorex.zenrorex.ui.ussd.ChangePinActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class ChangePinContextListener implements OnContextAvailableListener {
    /**
     * Must match the runtime type of activity; a mismatch fails with ClassCastException at the
     * branch's cast.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public ChangePinContextListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // c.b_2
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                ChangePinActivityBase changePinActivityBase = (ChangePinActivityBase) this.activity;
                if (!changePinActivityBase.injected) {
                    // The flag is set before injection, so a re-entrant or repeated callback
                    // cannot inject again.
                    changePinActivityBase.injected = true;
                    ((ChangePinVisitor) changePinActivityBase.generatedComponent()).onChangePin((ChangePinActivity) changePinActivityBase);
                    return;
                }
                return;
            case 1:
                InjectableActivity injectableActivity = (InjectableActivity) this.activity;
                if (!injectableActivity.injected) {
                    injectableActivity.injected = true;
                    FieldAgentFloatCashRequestCallback callback = (FieldAgentFloatCashRequestCallback) injectableActivity.generatedComponent();
                    // The otherwise unused cast still fails early if kind 1 was paired with a
                    // different activity type.
                    FieldAgentFloatCashRequestDetailsActivity detailsActivity = (FieldAgentFloatCashRequestDetailsActivity) injectableActivity;
                    // Nothing to inject; only the component is checked.
                    callback.getClass();
                    return;
                }
                return;
            default:
                BaseLoanActivity loanApplicationActivityBase = (BaseLoanActivity) this.activity;
                if (!loanApplicationActivityBase.injected) {
                    loanApplicationActivityBase.injected = true;
                    LoanApplicationCallback callback = (LoanApplicationCallback) loanApplicationActivityBase.generatedComponent();
                    LoanApplicationActivity loanApplicationActivity = (LoanApplicationActivity) loanApplicationActivityBase;
                    // Nothing to inject; only the component is checked.
                    callback.getClass();
                    return;
                }
                return;
        }
    }
}
