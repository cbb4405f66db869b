package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomersFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentRemittancesFragment;

/**
 * The search runnable that a field-agent list posts (at once or after a typing pause) to reload with its current
 * filters. Kind 0 reloads FieldAgentCustomersFragment's customers, kind 1 FieldAgentRemittancesFragment's
 * remittances.
 */
public final class FieldAgentRefreshTask implements Runnable {
    public final int kind;
    public final Object target;

    public FieldAgentRefreshTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((FieldAgentCustomersFragment) target).fetchActivations();
                return;
            default:
                ((FieldAgentRemittancesFragment) target).loadRemittances();
                return;
        }
    }
}
