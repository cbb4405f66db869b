package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentMyAgentsFragment;

/** Callback that receives a {@link FieldAgentMyAgentsFragment}. */
public interface MyAgentsCallback {
    void onAgentsListReady(FieldAgentMyAgentsFragment fragment);
}
