package verification;

/** The activity component as AgentVerificationPinFragmentHostActivity sees it: nothing is injected. */
public interface AgentVerificationPinInjector {
}
