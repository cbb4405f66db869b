package app.ui.callbacks;

import fieldagent.FieldAgentFloatCashRequestCallback;
import fieldagent.InjectableActivity;
import loanapplication.LoanApplicationActivityBase;
import loanapplication.LoanApplicationCallback;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentFloatCashRequestDetailsActivity;
import com.zenrorex.zenrorex.ui.loan.application.LoanApplicationActivity;
import com.zenrorex.zenrorex.ui.ussd.ChangePinActivity;

public final class ChangePinContextListener implements c.b_2 {
    public final int kind;
    public final g.d_2 activity;

    public ChangePinContextListener(g.d_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // c.b_2
    public final void a(androidx.activity.j_2 context) {
        switch (this.kind) {
            case 0:
                ChangePinActivityBase changePinActivityBase = (ChangePinActivityBase) this.activity;
                if (!changePinActivityBase.injected) {
                    changePinActivityBase.injected = true;
                    ((ChangePinVisitor) changePinActivityBase.j()).onChangePin((ChangePinActivity) changePinActivityBase);
                    return;
                }
                return;
            case 1:
                InjectableActivity injectableActivity = (InjectableActivity) this.activity;
                if (!injectableActivity.injected) {
                    injectableActivity.injected = true;
                    FieldAgentFloatCashRequestCallback callback = (FieldAgentFloatCashRequestCallback) injectableActivity.j();
                    FieldAgentFloatCashRequestDetailsActivity detailsActivity = (FieldAgentFloatCashRequestDetailsActivity) injectableActivity;
                    // Nothing to inject; only the component is checked.
                    callback.getClass();
                    return;
                }
                return;
            default:
                LoanApplicationActivityBase loanApplicationActivityBase = (LoanApplicationActivityBase) this.activity;
                if (!loanApplicationActivityBase.injected) {
                    loanApplicationActivityBase.injected = true;
                    LoanApplicationCallback callback = (LoanApplicationCallback) loanApplicationActivityBase.j();
                    LoanApplicationActivity loanApplicationActivity = (LoanApplicationActivity) loanApplicationActivityBase;
                    // Nothing to inject; only the component is checked.
                    callback.getClass();
                    return;
                }
                return;
        }
    }
}
