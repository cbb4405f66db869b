/*
 * Declares one inject call that takes the report detail fragment.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReportDetailFragment;

public interface FieldAgentReportDetailInjector {
    void inject(FieldAgentReportDetailFragment fragment);
}
