// Activity-graph injector of the incoming agent call screen (cast to by SupportActivityBase).
package screens;

import com.zenrorex.zenrorex.ui.support.IncomingAgentCallActivity;

public interface IncomingAgentCallInjector {
    void injectIncomingAgentCallActivity(IncomingAgentCallActivity activity);
}
