/*
 * Declares one inject call that takes the report fragment.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReportFragment;

public interface FieldAgentReportInjector {
    void inject(FieldAgentReportFragment fragment);
}
