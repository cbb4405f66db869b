package app.fieldagent.support;

import androidx.navigation.NavOptions;

import com.zenrorex.zenrorex.R;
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
            if (fragment.activityDelegate.getPreviousBackStackEntry() != null) {
                fragment.activityDelegate.navigateUp();
            } else {
                // the status is the only screen left (a submitted form gives its place to it): the active request
                // takes the status's place, so Back still returns to the screen that opened the float requests
                fragment.activityDelegate.navigate(R.id.action_fa_status_to_float_request, null,
                        new NavOptions.Builder().setPopUpTo(R.id.float_request_dialog, true).build());
            }
        }
    }
}
