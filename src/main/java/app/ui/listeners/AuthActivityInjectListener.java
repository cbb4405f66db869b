package app.ui.listeners;

import com.zenrorex.zenrorex.ui.auth.EzeeMoneyAuthActivity;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationActivity;

import verification.AgentVerificationComponent;
import verification.AgentVerificationComponentHolder;

public final class AuthActivityInjectListener implements c.b_2 {
    public final int kind;
    public final g.d_2 owner;

    public AuthActivityInjectListener(g.d_2 dVar, int i4) {
        this.kind = i4;
        this.owner = dVar;
    }

    // Injects the owning activity once its context is available
    @Override // c.b_2
    public final void a(androidx.activity.j_2 jVar) {
        switch (this.kind) {
            case 0:
                HiltEzeeMoneyAuthActivity hiltEzeeMoneyAuthActivity = (HiltEzeeMoneyAuthActivity) this.owner;
                if (!hiltEzeeMoneyAuthActivity.injected) {
                    hiltEzeeMoneyAuthActivity.injected = true;
                    AuthActivityInjector injector = (AuthActivityInjector) hiltEzeeMoneyAuthActivity.j();
                    EzeeMoneyAuthActivity activity = (EzeeMoneyAuthActivity) hiltEzeeMoneyAuthActivity;
                    injector.getClass();
                    return;
                }
                return;
            default:
                AgentVerificationComponentHolder agentVerificationComponentHolder =
                    (AgentVerificationComponentHolder) this.owner;
                if (!agentVerificationComponentHolder.injected) {
                    agentVerificationComponentHolder.injected = true;
                    ((AgentVerificationComponent) agentVerificationComponentHolder.j())
                        .injectAgentVerificationActivity(
                            (AgentVerificationActivity) agentVerificationComponentHolder);
                    return;
                }
                return;
        }
    }
}
