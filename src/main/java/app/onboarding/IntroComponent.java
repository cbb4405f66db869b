/*
 * Injection entry point that supplies dependencies to the agent verification PIN fragment.
 */
package app.onboarding;

import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragment;

public interface IntroComponent {

    void inject(AgentVerificationPinFragment agentVerificationPinFragment);

}
