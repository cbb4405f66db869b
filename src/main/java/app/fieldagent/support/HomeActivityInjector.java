/*
 * One-method contract that receives a FieldAgentHomeActivity for its implementer.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;

public interface HomeActivityInjector {
    void injectHomeActivity(FieldAgentHomeActivity fieldAgentHomeActivity);
}
