package app.ui.listeners;

import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragmentHostActivity;
import com.zenrorex.zenrorex.ui.transaction.TransactionDetailActivity;

import app.priravio.TransactionDetailCallback;
import transactions.TransactionDetailInjector;
import verification.AgentVerificationPinHolder;
import verification.AgentVerificationPinInjector;

public final class LoginActivityInjectListener implements c.b_2 {
    public final int kind;
    public final g.d_2 owner;

    public LoginActivityInjectListener(g.d_2 dVar, int i4) {
        this.kind = i4;
        this.owner = dVar;
    }

    // Injects the owning activity once its context is available
    @Override // c.b_2
    public final void a(androidx.activity.j_2 jVar) {
        switch (this.kind) {
            case 0:
                HiltLoginActivity hiltLoginActivity = (HiltLoginActivity) this.owner;
                if (!hiltLoginActivity.injected) {
                    hiltLoginActivity.injected = true;
                    ((LoginCallback) hiltLoginActivity.j()).accept((LoginActivity) hiltLoginActivity);
                    return;
                }
                return;
            case 1:
                AgentVerificationPinHolder agentVerificationPinHolder = (AgentVerificationPinHolder) this.owner;
                if (!agentVerificationPinHolder.injected) {
                    agentVerificationPinHolder.injected = true;
                    AgentVerificationPinInjector injector = (AgentVerificationPinInjector) agentVerificationPinHolder.j();
                    AgentVerificationPinFragmentHostActivity activity = (AgentVerificationPinFragmentHostActivity) agentVerificationPinHolder;
                    injector.getClass();
                    return;
                }
                return;
            default:
                TransactionDetailInjector transactionDetailInjector = (TransactionDetailInjector) this.owner;
                if (!transactionDetailInjector.injected) {
                    transactionDetailInjector.injected = true;
                    ((TransactionDetailCallback) transactionDetailInjector.j()).onTransactionDetail((TransactionDetailActivity) transactionDetailInjector);
                    return;
                }
                return;
        }
    }
}
