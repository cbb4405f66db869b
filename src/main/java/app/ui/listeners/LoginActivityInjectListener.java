/*
 * Runs injection for one of three activity bases when the context becomes available, with the kind
 * fixed at construction choosing the base. Kind 0 injects LoginActivity through LoginCallback, and
 * kind 1 handles the agent verification PIN host. Any other kind injects TransactionDetailActivity
 * through TransactionDetailCallback. Every branch checks and sets the host's injected flag first.
 */
package app.ui.listeners;

import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragmentHostActivity;
import com.zenrorex.zenrorex.ui.transaction.TransactionDetailActivity;

import app.priravio.TransactionDetailCallback;
import app.priravio.HiltComponentActivity;
import app.onboarding.LoginHiltBaseActivity;
import verification.AgentVerificationPinInjector;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class LoginActivityInjectListener implements OnContextAvailableListener {
    public final int kind;
    /**
     * Must match the kind: each branch casts it to its own base class and subclass, and throws
     * ClassCastException on a mismatch.
     */
    public final AppCompatActivity owner;

    public LoginActivityInjectListener(AppCompatActivity dVar, int i4) {
        this.kind = i4;
        this.owner = dVar;
    }

    // Injects the owning activity once its context is available
    @Override // c.b_2
    public final void onContextAvailable(Context jVar) {
        // HiltLoginActivity passes 0.
        switch (this.kind) {
            case 0:
                HiltLoginActivity hiltLoginActivity = (HiltLoginActivity) this.owner;
                // Checking and setting injected here means later context callbacks on the same
                // instance inject nothing.
                if (!hiltLoginActivity.injected) {
                    hiltLoginActivity.injected = true;
                    ((LoginCallback) hiltLoginActivity.generatedComponent()).accept((LoginActivity) hiltLoginActivity);
                    return;
                }
                return;
            case 1:
                LoginHiltBaseActivity agentVerificationPinHolder = (LoginHiltBaseActivity) this.owner;
                if (!agentVerificationPinHolder.injected) {
                    agentVerificationPinHolder.injected = true;
                    AgentVerificationPinInjector injector = (AgentVerificationPinInjector) agentVerificationPinHolder.generatedComponent();
                    AgentVerificationPinFragmentHostActivity activity = (AgentVerificationPinFragmentHostActivity) agentVerificationPinHolder;
                    injector.getClass();
                    return;
                }
                return;
            default:
                HiltComponentActivity transactionDetailInjector = (HiltComponentActivity) this.owner;
                // The same once-only guard, using the flag on HiltComponentActivity.
                if (!transactionDetailInjector.injected) {
                    transactionDetailInjector.injected = true;
                    ((TransactionDetailCallback) transactionDetailInjector.generatedComponent()).onTransactionDetail((TransactionDetailActivity) transactionDetailInjector);
                    return;
                }
                return;
        }
    }
}
