// The agent list's call hook as FloatCashClickListener (default kind) uses it: a screen that can phone an agent.
package agent;

public final class AgentAdapter {
    private AgentAdapter() {
    }

    /** Phones the agent at the given number. */
    public interface CallListener {
        void callAgent(String phoneNumber);
    }
}
