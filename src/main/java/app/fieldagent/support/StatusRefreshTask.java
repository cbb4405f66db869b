package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;

/**
 * Kind 1: the delayed task of the agent's float request status dialog: when it is still shown after the delay,
 * it closes itself (back to the float request screens, which show the request's current state).
 */
public final class StatusRefreshTask implements Runnable {
    public final int kind;
    public final FieldAgentStatusFragment fragment;

    public StatusRefreshTask(int kind, FieldAgentStatusFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded() && fragment.activityDelegate != null) {
            fragment.activityDelegate.navigateUp();
        }
    }
}
