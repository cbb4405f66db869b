/*
 * Declares one inject call that takes the request float fragment.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentRequestFloatFragment;

public interface FieldAgentRequestFloatInjector {
    void inject(FieldAgentRequestFloatFragment fragment);
}
