/*
 * Runs dependency injection for a hosting activity once its context becomes available, with the
 * kind given at construction choosing the target. Kind 0 serves the EzeeMoney auth activity base
 * and any other kind serves the agent verification base. Each branch checks and sets the host's
 * injected flag, so repeated context callbacks do nothing.
 */
package app.ui.listeners;

import com.zenrorex.zenrorex.ui.auth.EzeeMoneyAuthActivity;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationActivity;

import app.onboarding.AgentVerificationInjector;
import app.onboarding.AuthHiltBaseActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class AuthActivityInjectListener implements OnContextAvailableListener {
    /**
     * Selects the branch in onContextAvailable; HiltEzeeMoneyAuthActivity passes 0.
     */
    public final int kind;
    /**
     * The activity to inject. Its runtime class must match the branch that kind selects, or the
     * casts below throw ClassCastException.
     */
    public final AppCompatActivity owner;

    public AuthActivityInjectListener(AppCompatActivity dVar, int i4) {
        this.kind = i4;
        this.owner = dVar;
    }

    // Injects the owning activity once its context is available
    @Override // c.b_2
    public final void onContextAvailable(Context jVar) {
        switch (this.kind) {
            case 0:
                HiltEzeeMoneyAuthActivity hiltEzeeMoneyAuthActivity = (HiltEzeeMoneyAuthActivity) this.owner;
                if (!hiltEzeeMoneyAuthActivity.injected) {
                    hiltEzeeMoneyAuthActivity.injected = true;
                    AuthActivityInjector injector = (AuthActivityInjector) hiltEzeeMoneyAuthActivity.generatedComponent();
                    EzeeMoneyAuthActivity activity = (EzeeMoneyAuthActivity) hiltEzeeMoneyAuthActivity;
                    injector.getClass();
                    return;
                }
                return;
            default:
                AuthHiltBaseActivity agentVerificationComponentHolder =
                    (AuthHiltBaseActivity) this.owner;
                // The flag is set before the injector call, so a later callback never injects
                // again, even if this injection throws.
                if (!agentVerificationComponentHolder.injected) {
                    agentVerificationComponentHolder.injected = true;
                    ((AgentVerificationInjector) agentVerificationComponentHolder.generatedComponent())
                        .injectActivity(
                            (AgentVerificationActivity) agentVerificationComponentHolder);
                    return;
                }
                return;
        }
    }
}
