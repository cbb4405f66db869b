/*
 * Injection entry point that fills in the agent verification activity's dependencies.
 */
package app.onboarding;

import com.zenrorex.zenrorex.ui.intro.AgentVerificationActivity;

public interface AgentVerificationInjector {
    void injectActivity(AgentVerificationActivity agentVerificationActivity);
}
