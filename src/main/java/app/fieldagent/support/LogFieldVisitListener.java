package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentLogFieldVisitFragment;

/** Callback that receives a {@link FieldAgentLogFieldVisitFragment}. */
public interface LogFieldVisitListener {
    void onLogFieldVisitSelected(FieldAgentLogFieldVisitFragment entity);
}
